/*
 * Reports whether a URI is https on one fixed host and ReferralDeeplink can parse it.
 */
package com.vellazo.deeplink

import android.net.Uri

import com.vellazo.ReferralDeeplink

fun isParsableLucraDeeplink(uri: Uri) = when {
    uri.scheme == "https" && uri.authority == "www.sportsapp.example" ->
        ReferralDeeplink.isParsableDeeplink(uri)

    else -> false
}
