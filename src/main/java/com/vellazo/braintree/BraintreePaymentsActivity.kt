/*
 * Runs a single PayPal or Venmo payment through Braintree and reports the outcome to the caller as
 * an activity result. Callers build the launching Intent with startPaypalRequest or
 * startVenmoRequest, then decode the returned extras with toSuccess on RESULT_OK or with toError
 * otherwise. onCreate validates the extras, creates the DataCollector and starts the matching
 * Lucra client, whose callbacks end in setSuccessResult or setErrorResult. onNewIntent forwards
 * the return from the payment app to that same client. requestedClient is the shared state that
 * routes these calls, and goBack clears it before finishing.
 */
package com.vellazo.braintree

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.FragmentActivity

import com.braintreepayments.api.datacollector.DataCollector
import com.braintreepayments.api.datacollector.DataCollectorRequest
import com.braintreepayments.api.datacollector.DataCollectorResult

class BraintreePaymentsActivity : FragmentActivity() {
    /**
     * Each client is assigned only on its own path, and onNewIntent reads one only when
     * requestedClient names it, so the other lateinit field stays unread.
     */
    private lateinit var lucraPaypalClient: LucraPaypalClient
    private lateinit var lucraVenmoClient: LucraVenmoClient
    private lateinit var dataCollector: DataCollector
    /**
     * Set in onCreate from the extras and cleared by goBack; it decides which client onNewIntent
     * reaches.
     */
    private var requestedClient: String = ""


    companion object {
        //region Incoming
        fun startPaypalRequest(
            activity: Activity,
            clientToken: String,
            requestAmount: String,
        ): Intent {
            return Intent(activity, BraintreePaymentsActivity::class.java).apply {
                putExtra(CLIENT_TOKEN, clientToken)
                putExtra(KEY_PAYPAL_REQUEST_AMOUNT, requestAmount)
                putExtra(REQUESTED_CLIENT, CLIENT_PAYPAL)
            }
        }

        fun startVenmoRequest(
            activity: Activity,
            clientToken: String
        ): Intent {
            return Intent(activity, BraintreePaymentsActivity::class.java).apply {
                putExtra(CLIENT_TOKEN, clientToken)
                putExtra(REQUESTED_CLIENT, CLIENT_VENMO)
            }
        }
        //endregion


        //region Outgoing
        fun toError(extras: Bundle): BraintreePaymentError {
            // Absent extras fall back to generic messages and cancelled falls back to false, so
            // this does not throw, unlike toSuccess.
            return BraintreePaymentError(
                humanMessage = extras.getString(KEY_RESULT_ERROR) ?: "Unknown error",
                errorCauseMessage = extras.getString(KEY_RESULT_ERROR_CAUSE) ?: "Unknown error cause",
                cancelled = extras.getBoolean(KEY_RESULT_CANCELLED, false)
            )
        }

        fun toSuccess(extras: Bundle): BraintreePaymentSuccess {
            // Each checkNotNull throws IllegalStateException when its key is absent, as it is in
            // an error result's extras, so call this only for RESULT_OK.
            return BraintreePaymentSuccess(
                payPalAccountNonce = checkNotNull(extras.getString(KEY_RESULT_SUCCESS_NONCE)) {
                    "Should be called only on Activity.RESULT_OK"
                },
                payerId = checkNotNull(extras.getString(KEY_RESULT_SUCCESS_PAYER_ID)) {
                    "Should be called only on Activity.RESULT_OK"
                },
                dataCollectorResult = checkNotNull(extras.getString(KEY_RESULT_SUCCESS_DEVICE_INFO)) {
                    "Should be called only on Activity.RESULT_OK"
                },
            )
        }
        //endregion
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val clientToken: String? = intent.extras?.getString(CLIENT_TOKEN)
        val payPalRequestAmount: String? = intent.extras?.getString(KEY_PAYPAL_REQUEST_AMOUNT)
        // A missing client key fails the check below and ends with the unknown-client error.
        requestedClient = intent.extras?.getString(REQUESTED_CLIENT) ?: ""

        // Each failed check finishes with RESULT_CANCELED and cancelled false, and the return
        // keeps onCreate from going on to start a client.
        if (clientToken == null) {
            setErrorResult("Missing client token", "clientToken == null")
            return
        } else if (requestedClient != CLIENT_PAYPAL && requestedClient != CLIENT_VENMO) {
            setErrorResult(
                "Unknown requested client",
                "requestedClient != CLIENT_PAYPAL or CLIENT_VENMO"
            )
            return
        }

        // Created before either client starts, because setSuccessResult reads deviceData through
        // it.
        dataCollector = DataCollector(this, clientToken)

        if (requestedClient == CLIENT_PAYPAL) {
            // Only the PayPal request carries an amount; startVenmoRequest never adds one.
            if (payPalRequestAmount == null) {
                setErrorResult("Missing PayPal request amount", "payPalRequestAmount == null")
                return
            }

            startPayPalPayment(clientToken, payPalRequestAmount)
        } else if (requestedClient == CLIENT_VENMO) {
            startVenmoPayment(clientToken)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // The payment app comes back through a new Intent, which is handed to the client that
        // onCreate started.
        if (requestedClient == CLIENT_PAYPAL) {
            lucraPaypalClient.handleReturnToApp(intent)
        } else if (requestedClient == CLIENT_VENMO) {
            lucraVenmoClient.handleVenmoReturnToApp(intent)
        } else {
            setErrorResult(
                "Unknown requested client",
                "requestedClient != CLIENT_PAYPAL or CLIENT_VENMO"
            )
        }
    }

    private fun startPayPalPayment(clientToken: String, payPalRequestAmount: String) {
        // The success, failure and cancel callbacks all end in goBack; a cancel is reported as an
        // error whose cause is "User cancelled" and whose cancelled flag is true.
        lucraPaypalClient = LucraPaypalClient(
            ::setSuccessResult,
            { message, cause -> setErrorResult(message, cause) },
            { message -> setErrorResult(message, "User cancelled", true) }
        ).apply {
            initialize(
                activity = this@BraintreePaymentsActivity,
                clientToken = clientToken,
                packageName = packageName
            )
            launchPayPalPayment(
                activity = this@BraintreePaymentsActivity,
                paymentAmount = payPalRequestAmount
            )
        }
    }

    private fun startVenmoPayment(clientToken: String) {
        // Same wiring as the PayPal path, without an amount.
        lucraVenmoClient = LucraVenmoClient(
            ::setSuccessResult,
            { message, cause -> setErrorResult(message, cause) },
            { message -> setErrorResult(message, "User cancelled", true) }
        ).apply {
            initialize(
                activity = this@BraintreePaymentsActivity,
                clientToken = clientToken,
                packageName = packageName
            )
            launchVenmoPayment(activity = this@BraintreePaymentsActivity)
        }
    }

    /**
     * Reads device data through the collector's callback: result keeps its initial value unless a
     * Success arrives before collectDeviceData returns, and any other result is ignored.
     */
    private val deviceData: String
        get() {
            var result = ""
            dataCollector.collectDeviceData(
                context = this,
                request = DataCollectorRequest(true),
            ) {
                if (it is DataCollectorResult.Success) {
                    val dataResult = it as DataCollectorResult.Success
                    result = dataResult.deviceData
                }
            }
            return result
        }

    internal fun setSuccessResult(
        accountNonce: String,
        payerId: String
    ) {
        // These three keys are exactly the ones toSuccess requires.
        val intent = Intent().apply {
            putExtra(KEY_RESULT_SUCCESS_NONCE, accountNonce)
            putExtra(KEY_RESULT_SUCCESS_PAYER_ID, payerId)
            putExtra(KEY_RESULT_SUCCESS_DEVICE_INFO, deviceData)
        }
        goBack(Activity.RESULT_OK, intent)
    }

    private fun setErrorResult(
        errorMessage: String,
        errorCauseMessage: String,
        cancelled: Boolean = false,
    ) {
        // RESULT_CANCELED is used for real errors as well, so callers can tell a user cancel apart
        // only by the cancelled flag that toError reads.
        val intent = Intent().apply {
            putExtra(KEY_RESULT_CANCELLED, cancelled)
            putExtra(KEY_RESULT_ERROR, errorMessage)
            putExtra(KEY_RESULT_ERROR_CAUSE, errorCauseMessage)
        }
        goBack(Activity.RESULT_CANCELED, intent)
    }

    private fun goBack(resultCode: Int, intent: Intent) {
        // Clearing requestedClient sends any later onNewIntent to the error branch instead of a
        // client.
        requestedClient = ""
        setResult(resultCode, intent)
        finish()
    }
}

/**
 * These keys are private to this file, so launching and decoding must go through the companion
 * helpers.
 */
private const val CLIENT_TOKEN = "paypal_client_token"
private const val KEY_PAYPAL_REQUEST_AMOUNT = "paypal_request_amount"

private const val KEY_RESULT_ERROR = "result_error"
private const val KEY_RESULT_ERROR_CAUSE = "result_error_cause"
private const val KEY_RESULT_CANCELLED = "user_cancelled"

private const val KEY_RESULT_SUCCESS_NONCE = "result_success_nonce"
private const val KEY_RESULT_SUCCESS_PAYER_ID = "result_success_payer_id"
private const val KEY_RESULT_SUCCESS_DEVICE_INFO = "result_success_device_info"

private const val CLIENT_PAYPAL = "paypal"
private const val CLIENT_VENMO = "venmo"
private const val REQUESTED_CLIENT = "requested_client"
