// Stand-in for Braintree's Venmo client (com.braintreepayments.api:venmo 5.x), not served in a usable form: no payment is ever taken. A request ends Cancelled unless a test sets VenmoClient.nextResult.
package com.braintreepayments.api.venmo

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import java.util.UUID

enum class VenmoPaymentMethodUsage { SINGLE_USE }

class VenmoRequest(val paymentMethodUsage: VenmoPaymentMethodUsage)

sealed class VenmoPaymentAuthRequest {
    class ReadyToLaunch internal constructor(val request: VenmoRequest) : VenmoPaymentAuthRequest()
    class Failure(val error: Exception) : VenmoPaymentAuthRequest()
}

sealed class VenmoPendingRequest {
    class Started(val pendingRequestString: String) : VenmoPendingRequest()
    class Failure(val error: Exception) : VenmoPendingRequest()
}

sealed class VenmoPaymentAuthResult {
    class Success internal constructor(val pendingRequestString: String) : VenmoPaymentAuthResult()
    class Failure(val error: Exception) : VenmoPaymentAuthResult()
    data object NoResult : VenmoPaymentAuthResult()
}

class VenmoAccountNonce(val string: String, val externalId: String?)

sealed class VenmoResult {
    class Success(val nonce: VenmoAccountNonce) : VenmoResult()
    class Failure(val error: Exception) : VenmoResult()
    data object Cancel : VenmoResult()
}

/** Starts the (simulated) app switch to Venmo and matches the return to the request it started. */
class VenmoLauncher {
    private val started = mutableSetOf<String>()

    fun launch(activity: FragmentActivity, paymentAuthRequest: VenmoPaymentAuthRequest.ReadyToLaunch): VenmoPendingRequest {
        val pending = "venmo:${UUID.randomUUID()}:${paymentAuthRequest.request.paymentMethodUsage}"
        started += pending
        return VenmoPendingRequest.Started(pending)
    }

    fun handleReturnToApp(pendingRequest: VenmoPendingRequest.Started, intent: Intent): VenmoPaymentAuthResult =
        if (started.remove(pendingRequest.pendingRequestString)) {
            VenmoPaymentAuthResult.Success(pendingRequest.pendingRequestString)
        } else {
            VenmoPaymentAuthResult.NoResult
        }
}

class VenmoClient(
    context: Context,
    private val authorization: String,
    appLinkReturnUrl: Uri,
    deepLinkFallbackUrlScheme: String? = null,
) {
    fun createPaymentAuthRequest(context: Context, request: VenmoRequest, callback: (VenmoPaymentAuthRequest) -> Unit) {
        callback(
            if (authorization.isBlank()) VenmoPaymentAuthRequest.Failure(IllegalArgumentException("Missing client token"))
            else VenmoPaymentAuthRequest.ReadyToLaunch(request)
        )
    }

    /** Exchanges an authorization for a nonce: the user cancels unless a test set [nextResult]. */
    fun tokenize(paymentAuthResult: VenmoPaymentAuthResult.Success, callback: (VenmoResult) -> Unit) {
        val result = nextResult ?: VenmoResult.Cancel
        nextResult = null
        callback(result)
    }

    companion object {
        /** The outcome of the next tokenize call; only a test sets it. */
        @JvmStatic
        var nextResult: VenmoResult? = null
    }
}
