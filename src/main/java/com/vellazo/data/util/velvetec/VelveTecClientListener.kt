/*
 * Turns the library's callback-style geolocation results into a resumed coroutine. A caller stores
 * its Continuation with setRequestContinuation, and the success or failure callback later resumes
 * it with the geo packet or a VelveTecError. Only one continuation is held at a time, and a later
 * call replaces the earlier one. If a callback arrives with no continuation stored, the result is
 * not delivered and a breadcrumb is logged instead.
 */
package com.vellazo.data.util.velvetec

import com.velvetec.client.Error
import com.vellazo.logger.LucraLogger
import kotlin.coroutines.Continuation

class VelveTecClientListener(private val lucraLogger: LucraLogger) : com.velvetec.client.VelveTecClientListener {

    private var currentContinuation: Continuation<String>? = null

    internal fun setRequestContinuation(continuation: Continuation<String>) {
        currentContinuation = continuation
    }

    private fun withContinuation(block: (Continuation<String>) -> Unit) {
        // run(block) returns Unit when a continuation exists, so the elvis branch runs only when
        // currentContinuation is null.
        currentContinuation?.run(block) ?: lucraLogger.breadcrumb(
            "SimpleVelveTecClientListener: operation failed due to null continuation"
        )
    }

    override fun onGeolocationAvailable(geoPacket: String?) {
        withContinuation { continuation ->
            when (geoPacket) {
                null -> {
                    lucraLogger.breadcrumb("SimpleVelveTecClientListener: onGeolocationAvailable with null geoPacket")
                    // A null packet counts as a failed lookup and produces the same
                    // FailedToFindLocation error as a canceled request.
                    continuation.resumeWith(Result.failure(VelveTecError.FailedToFindLocation))
                }

                else -> {
                    continuation.resumeWith(Result.success(geoPacket))
                }
            }
        }
    }

    override fun onGeolocationFailed(error: Error, errorMessage: String) {
        lucraLogger.breadcrumb("SimpleVelveTecClientListener: onGeolocationFailed: $errorMessage")

        // Maps library codes to app errors. For example, CLIENT_LICENSE_UNAUTHORIZED becomes
        // LicenseError, and any code not listed falls back to UnexpectedError. The breadcrumb and
        // this mapping run even when no continuation is stored.
        val velveTecException = when (error.code) {
            Error.GEOLOCATION_IN_PROGRESS.code -> VelveTecError.RequestAlreadyInProgress
            Error.LICENSE_EXPIRED.code, Error.CLIENT_LICENSE_UNAUTHORIZED.code, Error.INVALID_LICENSE_FORMAT.code -> VelveTecError.LicenseError
            Error.REQUEST_CANCELED.code -> VelveTecError.FailedToFindLocation
            Error.PERMISSIONS_NOT_GRANTED.code -> VelveTecError.LocationServicesDisabled
            else -> VelveTecError.UnexpectedError
        }

        // The non-fatal exception is logged only when there is a continuation to resume.
        withContinuation { continuation ->
            lucraLogger.logNonFatalException(velveTecException)
            continuation.resumeWith(Result.failure(velveTecException))
        }
    }
}
