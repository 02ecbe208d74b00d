/*
 * Converts throwables into consumer ErrorEntity values; only ForgeApiException gets inspected,
 * checked in order for auth failures (status 401/403 or code UNAUTHORIZED/FORBIDDEN), then server
 * statuses 500/503, then allow-listed errCode values whose server message is passed through, with
 * a fixed message otherwise.
 */
package com.vellazo.forge.api

import com.vellazo.common.ErrorEntity
import com.vellazo.common.ExceptionHandler

/**
 * Maps Forge [ForgeApiException] into consumer [ErrorEntity]; any other throwable becomes [ErrorEntity.Generic].
 */
internal class ForgeApiExceptionHandler : ExceptionHandler {

    override fun getError(throwable: Throwable): ErrorEntity =
        when (throwable) {
            is ForgeApiException -> handleForgeApiException(throwable)
            else -> ErrorEntity.Generic(throwable = throwable)
        }

    /**
     * Order matters because the first match returns: HTTP 503 with code "UNAUTHORIZED" yields
     * UnauthorizedApiKey, and HTTP 500 with an allow-listed errCode yields ServerIssues instead of
     * the server message.
     */
    private fun handleForgeApiException(exception: ForgeApiException): ErrorEntity {
        when (exception.httpStatus) {
            401, 403 -> return ErrorEntity.ApiError.UnauthorizedApiKey
        }
        if (exception.code == "UNAUTHORIZED" || exception.code == "FORBIDDEN") {
            return ErrorEntity.ApiError.UnauthorizedApiKey
        }
        when (exception.httpStatus) {
            500, 503 -> return ErrorEntity.ApiError.ServerIssues
        }
        // A null errCode is never in the set, and a null or blank message falls through to the
        // fixed text.
        if (exception.errCode in USER_ACTIONABLE_ERR_CODES) {
            exception.serverMessage?.let { msg ->
                if (msg.isNotBlank()) {
                    return ErrorEntity.ApiError.GenericError(msg)
                }
            }
        }
        // Do not surface raw Forge messages to consumers.
        return ErrorEntity.ApiError.GenericError(GENERIC_FORGE_ERROR_MESSAGE)
    }

    private companion object {
        @Deprecated("")
        const val GENERIC_FORGE_ERROR_MESSAGE =
            "Unable to start game session. Please try again."

        // Forge `errCode` values whose server message may be shown to the user as-is.
        val USER_ACTIONABLE_ERR_CODES =
            setOf(
                "ELIGIBILITY_INSUFFICIENT_FUNDS",
                "ELIGIBILITY_TOS_NOT_ACCEPTED",
                "ELIGIBILITY_AGE_RESTRICTION",
                "ELIGIBILITY_USER_NOT_VERIFIED",
                "ELIGIBILITY_USER_BAD_ACCOUNT_STATUS",
                "RECREATIONAL_GAMES_MATCHUP_FULL",
                "RECREATIONAL_GAMES_MATCHUP_USER_ALREADY_JOINED",
                "RECREATIONAL_GAMES_MATCHUP_EXPIRED",
                "RECREATIONAL_GAMES_MATCHUP_NOT_JOINABLE",
            )
    }
}
