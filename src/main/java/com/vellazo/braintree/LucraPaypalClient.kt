/*
 * Runs a PayPal one-time checkout through the Braintree SDK and reports the outcome through three
 * callbacks given at construction. Call initialize first, because the launcher and client are
 * lateinit and any other method would throw before it runs. launchPayPalPayment builds the
 * request, opens the PayPal flow and stores the SDK's pending-request string. When the app is
 * reopened, handleReturnToApp uses that string to read the result, then tokenize produces a nonce
 * and payer id for setSuccessResult. Every failure goes to setErrorResult as a user-facing message
 * plus a developer detail.
 */
package com.vellazo.braintree

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.braintreepayments.api.paypal.PayPalCheckoutRequest
import com.braintreepayments.api.paypal.PayPalClient
import com.braintreepayments.api.paypal.PayPalLauncher
import com.braintreepayments.api.paypal.PayPalPaymentAuthRequest
import com.braintreepayments.api.paypal.PayPalPaymentAuthResult
import com.braintreepayments.api.paypal.PayPalPaymentIntent
import com.braintreepayments.api.paypal.PayPalPendingRequest
import com.braintreepayments.api.paypal.PayPalResult

class LucraPaypalClient(
    private val setSuccessResult: (token: String, payerId: String) -> Unit,
    private val setErrorResult: (displayMessage: String, developerMessage: String) -> Unit,
    private val setCancelledResult: (message: String) -> Unit
) {

    private lateinit var payPalLauncher: PayPalLauncher
    private lateinit var payPalClient: PayPalClient

    /**
     * Holds the serialized pending request between launch and return; it is null when no PayPal
     * flow is in progress.
     */
    private var cachedPendingRequest: String? = null

    /**
     * The scheme is the package name with underscores removed plus ".lucrabraintree", so
     * "com.my_app" becomes "com.myapp.lucrabraintree"; the app's return intent has to use this
     * same value.
     */
    internal fun initialize(activity: FragmentActivity, clientToken: String, packageName: String) {
        payPalLauncher = PayPalLauncher()
        payPalClient = PayPalClient(
            activity,
            clientToken,
            Uri.EMPTY,
            "${packageName.replace("_", "")}.lucrabraintree"
        )
    }

    /**
     * Does nothing unless a launch stored a pending request, so intents that arrive while no
     * PayPal flow is open are ignored.
     */
    internal fun handleReturnToApp(intent: Intent) {
        if (cachedPendingRequest != null) {
            // Rebuilds the Started state from the stored string, because the launcher needs it to
            // match the returning intent to the launched flow.
            val pendingRequest = PayPalPendingRequest.Started(cachedPendingRequest!!)
            when (val result = payPalLauncher.handleReturnToApp(pendingRequest, intent)) {
                is PayPalPaymentAuthResult.Success -> completePayPalFlow(result)
                is PayPalPaymentAuthResult.NoResult -> {
                    setErrorResult(
                        "No data returned from the payment method. Please try again.",
                        "PayPalPaymentAuthResult.NoResult"
                    )
                }

                is PayPalPaymentAuthResult.Failure -> {
                    setErrorResult(
                        "There was an error. Please try again.",
                        result.error.localizedMessage ?: "PayPalPaymentAuthResult.Failure"
                    )
                }
            }
            // Cleared after every outcome so a repeated or later intent does not process the same
            // flow again; tokenizing keeps running asynchronously after this.
            cachedPendingRequest = null
        }
    }

    internal fun launchPayPalPayment(activity: FragmentActivity, paymentAmount: String) {

        // The amount is passed through as the caller's string, with no parsing or checks here.
        val paypalRequest = PayPalCheckoutRequest(paymentAmount, true)
        paypalRequest.intent = PayPalPaymentIntent.SALE

        payPalClient.createPaymentAuthRequest(activity, paypalRequest) { paymentAuthRequest ->

            when (paymentAuthRequest) {
                is PayPalPaymentAuthRequest.ReadyToLaunch -> {
                    when (val startedRequest = payPalLauncher.launch(activity, paymentAuthRequest)) {
                        is PayPalPendingRequest.Started -> {
                            // Only this branch stores state, and handleReturnToApp depends on it;
                            // without it the return would be ignored.
                            cachedPendingRequest = startedRequest.pendingRequestString
                        }

                        is PayPalPendingRequest.Failure -> {
                            setErrorResult(
                                "There was an error. Please try again.",
                                startedRequest.error.localizedMessage
                                    ?: "PayPalPendingRequest.Failure"
                            )
                        }
                    }
                }

                is PayPalPaymentAuthRequest.Failure -> {
                    setErrorResult(
                        "Failed to create payment request. Please try again.",
                        paymentAuthRequest.error.localizedMessage
                            ?: "PayPalPaymentAuthRequest.Failure"
                    )
                }
            }
        }
    }

    /**
     * Exchanges the successful auth result for a payment method nonce and sends exactly one of the
     * three callbacks, based on the tokenize outcome.
     */
    private fun completePayPalFlow(paymentAuthResult: PayPalPaymentAuthResult.Success) {
        payPalClient.tokenize(paymentAuthResult) { tokenizeResult ->
            when (tokenizeResult) {
                is PayPalResult.Success -> {
                    setSuccessResult(
                        tokenizeResult.nonce.string, tokenizeResult.nonce.payerId
                    )
                }

                is PayPalResult.Failure -> {
                    // The error's own message is also shown to the user when it exists, and the
                    // generic text is used only when it is null.
                    setErrorResult(
                        tokenizeResult.error.localizedMessage
                            ?: "There was an error. Please try again.",
                        tokenizeResult.error.localizedMessage ?: "PayPalResult.Failure"
                    )
                }

                is PayPalResult.Cancel -> {
                    setCancelledResult(
                        "User cancelled"
                    )
                }
            }
        }
    }

}
