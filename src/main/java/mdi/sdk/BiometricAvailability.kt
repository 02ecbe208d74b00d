/*
 * Exposes the weak-biometric authenticator flag and a function asking BiometricManager whether the
 * given authenticators can be used now.
 */
package mdi.sdk

import android.content.Context
import androidx.biometric.BiometricManager

internal class BiometricAvailability(context: Context) {
    val allowedAuthenticators = BiometricManager.Authenticators.BIOMETRIC_WEAK

    val canAuthenticate: (Int) -> Int = { authenticators ->
        BiometricManager.from(context).canAuthenticate(authenticators)
    }
}
