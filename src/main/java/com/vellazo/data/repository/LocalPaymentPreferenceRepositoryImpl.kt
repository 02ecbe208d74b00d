/*
 * Keeps the PayPal and Venmo default flags as two Booleans in a private SharedPreferences file.
 * Each setter clears the other method's flag before writing its own, so at most one flag reads
 * true after any call through this class.
 */
package com.vellazo.data.repository

import android.content.Context
import android.content.SharedPreferences

class LocalPaymentPreferenceRepositoryImpl(context: Context) : LocalPaymentPreferenceRepository {

    companion object {
        private const val PREFS_NAME = "payment_prefs"
        private const val KEY_PAYPAL  = "paypal"
        private const val KEY_VENMO  = "venmo"
    }

    private val sharedPreferences: SharedPreferences =
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /**
     * A missing key reads as false, so a fresh install reports no default.
     */
    override fun isPayPalDefault(): Boolean {
        return sharedPreferences.getBoolean(KEY_PAYPAL, false)
    }

    override fun setPayPalAsDefault(setAsDefault: Boolean) {
        // Venmo is cleared first. With setAsDefault false, this leaves both flags false, the same
        // result as unsetAllDefaults.
        sharedPreferences.edit()
            .putBoolean(KEY_VENMO, false)
            .apply()
        sharedPreferences.edit()
            .putBoolean(KEY_PAYPAL, setAsDefault)
            .apply()
    }

    override fun unsetAllDefaults() {
        sharedPreferences.edit().putBoolean(KEY_VENMO, false).apply()
        sharedPreferences.edit().putBoolean(KEY_PAYPAL, false).apply()
    }

    override fun isVenmoDefault(): Boolean {
        return sharedPreferences.getBoolean(KEY_VENMO, false)
    }

    override fun setVenmoAsDefault(setAsDefault: Boolean) {
        sharedPreferences.edit()
            .putBoolean(KEY_PAYPAL, false)
            .apply()
        sharedPreferences.edit()
            .putBoolean(KEY_VENMO, setAsDefault)
            .apply()
    }
}
