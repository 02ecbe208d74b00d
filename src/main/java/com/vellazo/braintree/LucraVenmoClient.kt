/*
 * Runs a single-use Venmo payment through the Braintree SDK, in the same order as the PayPal
 * client. initialize must run first to set the lateinit launcher and client. launchVenmoPayment
 * requests authorization, launches Venmo and stores the pending-request string.
 * handleVenmoReturnToApp then rebuilds the pending request from that string, reads the result and,
 * on success, tokenizes it. Outcomes reach the caller only through the success, error and cancel
 * callbacks.
 */
package com.vellazo.braintree

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.braintreepayments.api.venmo.VenmoClient
import com.braintreepayments.api.venmo.VenmoLauncher
import com.braintreepayments.api.venmo.VenmoPaymentAuthRequest
import com.braintreepayments.api.venmo.VenmoPaymentAuthResult
import com.braintreepayments.api.venmo.VenmoPaymentMethodUsage
import com.braintreepayments.api.venmo.VenmoPendingRequest
import com.braintreepayments.api.venmo.VenmoRequest
import com.braintreepayments.api.venmo.VenmoResult

class LucraVenmoClient(
    private val setSuccessResult: (token: String, deviceData: String) -> Unit,
    private val setErrorResult: (displayMessage: String, developerMessage: String) -> Unit,
    private val setCancelledResult: (message: String) -> Unit
) {

    private lateinit var venmoLauncher: VenmoLauncher
    private lateinit var venmoClient: VenmoClient
    /**
     * Non-null only between a successful launch and the next return to the app.
     */
    private var cachedPendingRequest: String? = null

    /**
     * Builds the same return scheme as the PayPal client: the package name without underscores
     * plus ".lucrabraintree".
     */
    internal fun initialize(activity: FragmentActivity, clientToken: String, packageName: String) {
        venmoLauncher = VenmoLauncher()
        venmoClient = VenmoClient(
            activity,
            clientToken,
            Uri.EMPTY,
            "${packageName.replace("_", "")}.lucrabraintree"
        )
    }

    internal fun handleVenmoReturnToApp(intent: Intent) {
        // Skips the whole step when no Venmo flow was launched, so an unrelated intent reports no
        // error.
        if (cachedPendingRequest != null) {
            val pendingRequest = VenmoPendingRequest.Started(cachedPendingRequest!!)
            when (val result = venmoLauncher.handleReturnToApp(pendingRequest, intent)) {
                is VenmoPaymentAuthResult.Success -> completeVenmoFlow(result)
                is VenmoPaymentAuthResult.Failure -> {
                    setErrorResult(
                        "There was an error. Please try again.",
                        result.error.localizedMessage ?: "VenmoPaymentAuthResult.Failure"
                    )
                }

                is VenmoPaymentAuthResult.NoResult -> {
                    setErrorResult(
                        "No data returned from the payment method. Please try again.",
                        "VenmoPaymentAuthResult.NoResult"
                    )
                }
            }
            // Reset after every branch so each launched flow is handled at most once.
            cachedPendingRequest = null
        }
    }

    internal fun launchVenmoPayment(activity: FragmentActivity) {
        // SINGLE_USE is the only usage requested here, so each flow yields one payment nonce.
        venmoClient.createPaymentAuthRequest(
            activity, VenmoRequest(VenmoPaymentMethodUsage.SINGLE_USE)
        ) { paymentAuthRequest ->
            when (paymentAuthRequest) {
                is VenmoPaymentAuthRequest.ReadyToLaunch -> {
                    when (val startedRequest = venmoLauncher.launch(activity, paymentAuthRequest)) {
                        is VenmoPendingRequest.Started -> {
                            // Keeps the string that handleVenmoReturnToApp later needs to finish
                            // the flow.
                            cachedPendingRequest = startedRequest.pendingRequestString
                        }

                        is VenmoPendingRequest.Failure -> {
                            setErrorResult(
                                "There was an error. Please try again.",
                                startedRequest.error.localizedMessage
                                    ?: "VenmoPendingRequest.Failure"
                            )
                        }
                    }
                }

                is VenmoPaymentAuthRequest.Failure -> {
                    setErrorResult(
                        "Failed to create payment request. Please try again.",
                        paymentAuthRequest.error.localizedMessage
                            ?: "VenmoPaymentAuthRequest.Failure"
                    )
                }
            }
        }
    }

    /**
     * Turns the auth result into a nonce and then calls exactly one callback, based on whether
     * tokenizing succeeded, failed or was cancelled.
     */
    private fun completeVenmoFlow(paymentAuthResult: VenmoPaymentAuthResult.Success) {
        venmoClient.tokenize(paymentAuthResult) { tokenizeResult ->
            when (tokenizeResult) {
                is VenmoResult.Success -> {
                    // The second value is the nonce's externalId turned into a string; when
                    // externalId is null, Kotlin's toString gives the text "null".
                    setSuccessResult(
                        tokenizeResult.nonce.string, tokenizeResult.nonce.externalId.toString()
                    )
                }

                is VenmoResult.Failure -> {
                    // The display message uses the error's message when there is one and the
                    // generic text otherwise, while the developer message falls back to the result
                    // type name.
                    setErrorResult(
                        tokenizeResult.error.localizedMessage
                            ?: "There was an error. Please try again.",
                        tokenizeResult.error.localizedMessage ?: "VenmoResult.Failure"
                    )
                }

                is VenmoResult.Cancel -> {
                    setCancelledResult(
                        "User cancelled"
                    )
                }
            }
        }
    }

}
