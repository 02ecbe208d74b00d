/*
 * Implements the device-security contract with AndroidX BiometricPrompt, BiometricManager and
 * KeyguardManager. Both prompt entry points build the same PromptInfo from the title and subtitle.
 * Each then creates a BiometricPrompt bound to the activity or fragment with the main-thread
 * executor and starts authentication. A fresh callback object turns each BiometricPrompt event
 * into a SecurityPromptResult and passes it to the caller's lambda. The lambda therefore runs on
 * the main thread and can be called several times for one prompt.
 */
package com.vellazo.devicesecurity.impl

import android.app.KeyguardManager
import android.content.Context
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_WEAK
import androidx.biometric.BiometricManager.Authenticators.DEVICE_CREDENTIAL
import androidx.biometric.BiometricManager.BIOMETRIC_SUCCESS
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.vellazo.devicesecurity.DeviceSecurity

class LucraDeviceSecurity : DeviceSecurity {
    /**
     * Allows strong or weak biometrics as well as PIN, pattern or password. The same mask is used
     * for the capability check and for the prompt, so the check reflects what the prompt may
     * offer.
     */
    private val authenticators =
        (BIOMETRIC_STRONG or BIOMETRIC_WEAK or DEVICE_CREDENTIAL)

    /**
     * Returns true if either check passes, so a device with only a PIN lock and no enrolled
     * biometrics still counts as secured through isKeyguardSecure.
     */
    override fun isDeviceSecured(context: Context): Boolean {
        val biometricManager = BiometricManager.from(context)
        val keyguardManager = context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        val isDeviceSecured = keyguardManager.isKeyguardSecure
        return (biometricManager.canAuthenticate(authenticators) == BIOMETRIC_SUCCESS) ||
            isDeviceSecured
    }

    override fun promptForDeviceSecurity(
        title: String,
        subtitle: String,
        activity: FragmentActivity,
        result: (result: DeviceSecurity.SecurityPromptResult) -> Unit,
    ) {
        val promptInfo = setBiometricPromptInfo(title, subtitle)
        // authenticate shows the prompt and returns at once; the outcome reaches the caller only
        // through the callback built in initBiometricPrompt.
        initBiometricPrompt(activity, result).authenticate(promptInfo)
    }

    override fun promptForDeviceSecurity(
        title: String,
        subtitle: String,
        fragment: Fragment,
        result: (result: DeviceSecurity.SecurityPromptResult) -> Unit,
    ) {
        val promptInfo = setBiometricPromptInfo(title, subtitle)
        initBiometricPrompt(fragment, result).authenticate(promptInfo)
    }

    /**
     * No negative button text is set, because AndroidX rejects a negative button at build time
     * when DEVICE_CREDENTIAL is among the allowed authenticators.
     */
    private fun setBiometricPromptInfo(title: String, subtitle: String) =
        BiometricPrompt.PromptInfo.Builder()
            .setTitle(title)
            .setSubtitle(subtitle)
            .setAllowedAuthenticators(authenticators).build()

    /**
     * The activity acts both as the prompt host and as the Context that supplies the main
     * executor.
     */
    private fun initBiometricPrompt(
        context: FragmentActivity,
        result: (result: DeviceSecurity.SecurityPromptResult) -> Unit,
    ): BiometricPrompt = BiometricPrompt(
        context,
        ContextCompat.getMainExecutor(context),
        biometricCallback(result),
    )

    /**
     * requireContext throws if the fragment is not attached, so this variant must be called while
     * the fragment is added.
     */
    private fun initBiometricPrompt(
        fragment: Fragment,
        result: (result: DeviceSecurity.SecurityPromptResult) -> Unit,
    ): BiometricPrompt = BiometricPrompt(
        fragment,
        ContextCompat.getMainExecutor(fragment.requireContext()),
        biometricCallback(result),
    )

    private fun biometricCallback(result: (result: DeviceSecurity.SecurityPromptResult) -> Unit) =
        object : BiometricPrompt.AuthenticationCallback() {
            // Receives terminal errors, including cancellation. For example, ERROR_USER_CANCELED
            // when the user dismisses the dialog gives Error(canceled = true), while ERROR_LOCKOUT
            // gives canceled = false.
            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                super.onAuthenticationError(errorCode, errString)

                result(
                    DeviceSecurity.SecurityPromptResult.Error(
                        message = errString.toString(),
                        canceled = errorCode in listOf(
                            BiometricPrompt.ERROR_CANCELED,
                            BiometricPrompt.ERROR_USER_CANCELED,
                        ),
                    ),
                )
            }

            // Called for a rejected attempt, such as an unrecognised fingerprint, while the prompt
            // stays open. Fail can therefore be followed by Success or Error for the same prompt.
            override fun onAuthenticationFailed() {
                super.onAuthenticationFailed()

                result(DeviceSecurity.SecurityPromptResult.Fail)
            }

            override fun onAuthenticationSucceeded(authenticationResult: BiometricPrompt.AuthenticationResult) {
                super.onAuthenticationSucceeded(authenticationResult)

                result(
                    authenticationResult.toSecurityType(),
                )
            }

            // Maps the reported authentication type to a SecurityType. Any other value, such as
            // AUTHENTICATION_RESULT_TYPE_UNKNOWN, still counts as Success, with type UNKNOWN.
            fun BiometricPrompt.AuthenticationResult.toSecurityType() = when (this.authenticationType) {
                BiometricPrompt.AUTHENTICATION_RESULT_TYPE_BIOMETRIC -> DeviceSecurity.SecurityPromptResult.Success(
                    DeviceSecurity.SecurityPromptResult.SecurityType.BIOMETRIC,
                )

                BiometricPrompt.AUTHENTICATION_RESULT_TYPE_DEVICE_CREDENTIAL -> DeviceSecurity.SecurityPromptResult.Success(
                    DeviceSecurity.SecurityPromptResult.SecurityType.DEVICE_CREDENTIALS,
                )

                else -> DeviceSecurity.SecurityPromptResult.Success(
                    DeviceSecurity.SecurityPromptResult.SecurityType.UNKNOWN,
                )
            }
        }
}
