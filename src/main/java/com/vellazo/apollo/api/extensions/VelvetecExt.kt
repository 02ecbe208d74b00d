/*
 * Wraps the license refresh mutation's result into a LicenseKeyRefreshResponse, passing its
 * licenseKey straight through.
 */
package com.vellazo.apollo.api.extensions

import com.vellazo.RefreshVelvetecLicenseMutation
import com.vellazo.velvetec.LicenseKeyRefreshResponse

fun RefreshVelvetecLicenseMutation.Refresh_velvetec_license.toLicenseKeyRefreshResponse() =
	LicenseKeyRefreshResponse(licenseKey)
