// Stand-in for Braintree's PayPal client (com.braintreepayments.api:paypal 5.x), not served in a usable form: no payment is ever taken. A checkout ends Cancelled unless a test sets PayPalClient.nextResult.
package com.braintreepayments.api.paypal

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import java.util.UUID

enum class PayPalPaymentIntent { SALE }

class PayPalCheckoutRequest(val amount: String, hasUserLocationConsent: Boolean) {
    var intent: PayPalPaymentIntent? = null
}

sealed class PayPalPaymentAuthRequest {
    class ReadyToLaunch internal constructor(val request: PayPalCheckoutRequest) : PayPalPaymentAuthRequest()
    class Failure(val error: Exception) : PayPalPaymentAuthRequest()
}

sealed class PayPalPendingRequest {
    class Started(val pendingRequestString: String) : PayPalPendingRequest()
    class Failure(val error: Exception) : PayPalPendingRequest()
}

sealed class PayPalPaymentAuthResult {
    class Success internal constructor(val pendingRequestString: String) : PayPalPaymentAuthResult()
    class Failure(val error: Exception) : PayPalPaymentAuthResult()
    data object NoResult : PayPalPaymentAuthResult()
}

class PayPalAccountNonce(val string: String, val payerId: String)

sealed class PayPalResult {
    class Success(val nonce: PayPalAccountNonce) : PayPalResult()
    class Failure(val error: Exception) : PayPalResult()
    data object Cancel : PayPalResult()
}

/** Starts the (simulated) browser switch and matches the app's return to the request it started. */
class PayPalLauncher {
    private val started = mutableSetOf<String>()

    fun launch(activity: FragmentActivity, paymentAuthRequest: PayPalPaymentAuthRequest.ReadyToLaunch): PayPalPendingRequest {
        val pending = "paypal:${UUID.randomUUID()}:${paymentAuthRequest.request.amount}"
        started += pending
        return PayPalPendingRequest.Started(pending)
    }

    fun handleReturnToApp(pendingRequest: PayPalPendingRequest.Started, intent: Intent): PayPalPaymentAuthResult =
        if (started.remove(pendingRequest.pendingRequestString)) {
            PayPalPaymentAuthResult.Success(pendingRequest.pendingRequestString)
        } else {
            PayPalPaymentAuthResult.NoResult
        }
}

class PayPalClient(
    context: Context,
    private val authorization: String,
    appLinkReturnUrl: Uri,
    deepLinkFallbackUrlScheme: String? = null,
) {
    fun createPaymentAuthRequest(
        context: Context,
        payPalRequest: PayPalCheckoutRequest,
        callback: (PayPalPaymentAuthRequest) -> Unit,
    ) {
        val amount = payPalRequest.amount.toBigDecimalOrNull()
        callback(
            when {
                authorization.isBlank() -> PayPalPaymentAuthRequest.Failure(IllegalArgumentException("Missing client token"))
                amount == null || amount.signum() <= 0 -> PayPalPaymentAuthRequest.Failure(IllegalArgumentException("Invalid amount ${payPalRequest.amount}"))
                else -> PayPalPaymentAuthRequest.ReadyToLaunch(payPalRequest)
            }
        )
    }

    /** Exchanges an authorization for a nonce: the user cancels unless a test set [nextResult]. */
    fun tokenize(paymentAuthResult: PayPalPaymentAuthResult.Success, callback: (PayPalResult) -> Unit) {
        val result = nextResult ?: PayPalResult.Cancel
        nextResult = null
        callback(result)
    }

    companion object {
        /** The outcome of the next tokenize call; only a test sets it. */
        @JvmStatic
        var nextResult: PayPalResult? = null
    }
}
