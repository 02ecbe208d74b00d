/*
 * Holds the result of a license key refresh, and the key may be null.
 */
package com.vellazo.velvetec

data class LicenseKeyRefreshResponse(val licenseKey: String?)
