/*
 * Declares how callers check whether the device has a lock screen or usable biometrics, and how
 * they show a system authentication prompt hosted by an activity or a fragment. The prompt's
 * outcome arrives later through a callback as one of three result kinds, not as a return value.
 */
package com.vellazo.devicesecurity

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

interface DeviceSecurity {
    fun isDeviceSecured(context: Context): Boolean

    fun promptForDeviceSecurity(
        title: String = "Authentication",
        subtitle: String = "Enter device credentials",
        activity: FragmentActivity,
        result: (result: SecurityPromptResult) -> Unit,
    )

    fun promptForDeviceSecurity(
        title: String = "Authentication",
        subtitle: String = "Enter device credentials",
        fragment: Fragment,
        result: (result: SecurityPromptResult) -> Unit,
    )

    sealed interface SecurityPromptResult {
        object Fail : SecurityPromptResult

        // canceled is set when the implementation classes the error as a cancellation rather than
        // as a failure.
        class Error(val message: String, val canceled: Boolean) : SecurityPromptResult

        class Success(val securityType: SecurityType) : SecurityPromptResult

        enum class SecurityType {
            UNKNOWN,
            BIOMETRIC,
            DEVICE_CREDENTIALS,
        }
    }
}
