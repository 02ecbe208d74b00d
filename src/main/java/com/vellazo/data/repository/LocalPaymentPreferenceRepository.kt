/*
 * Contract for locally stored PayPal and Venmo default-payment flags, read and written
 * synchronously.
 */
package com.vellazo.data.repository

interface LocalPaymentPreferenceRepository {

    fun isPayPalDefault(): Boolean

    fun setPayPalAsDefault(setAsDefault: Boolean)

    fun unsetAllDefaults()

    fun isVenmoDefault(): Boolean

    fun setVenmoAsDefault(setAsDefault: Boolean)
}
