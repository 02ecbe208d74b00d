/*
 * Turns a non-2xx Retrofit response into an exception by decoding its error body as ForgeErrorBody
 * and branching on errCode. Velvetec codes yield dedicated Velvetec exceptions, with rule and
 * fatal cases logged; anything else, including unreadable bodies, becomes ForgeApiException with
 * the HTTP status.
 */
package com.vellazo.forge.api

import com.vellazo.forge.api.dto.ForgeErrorBody
import com.vellazo.velvetec.ExpiredVelvetecTokenException
import com.vellazo.velvetec.VelvetecFatalErrorException
import com.vellazo.velvetec.VelvetecRuleErrorException
import com.vellazo.logger.LucraLogger
import kotlinx.serialization.json.Json
import retrofit2.Response

/**
 * Maps a Retrofit [Response] with an error body to a typed [Exception] (e.g. [VelvetecRuleErrorException]).
 * Used by [ForgeApi.execute] after Retrofit returns a non-2xx response.
 */
internal class ForgeErrorMapper(
    private val json: Json,
    private val lucraLogger: LucraLogger,
) {

    fun toException(response: Response<*>): Exception {
        val code = response.code()
        // Any failure while reading the error body yields null instead of propagating.
        val raw = runCatching { response.errorBody()?.string() }.getOrNull()
        val body =
            if (raw.isNullOrBlank()) {
                null
            } else {
                // Malformed JSON also gives a null body, leaving errCode null so control reaches
                // the ForgeApiException fallback.
                runCatching { json.decodeFromString(ForgeErrorBody.serializer(), raw) }.getOrNull()
            }
        val errCode = body?.errCode
        val message = body?.message

        // Branch on the structured `errCode` in the body (not HTTP status).
        when (errCode) {
            "VELVETEC_TOKEN_EXPIRED" -> {
                return ExpiredVelvetecTokenException()
            }
            "VELVETEC_RULE_ERROR" -> {
                lucraLogger.warning("[ForgeErrorMapper] Velvetec rule error: errCode=$errCode message=$message")
                // Non-blank failure reasons win, trimmed and joined one per line, e.g. [" a ", "",
                // "b"] gives "a\nb"; with none, the trimmed non-blank message is used, otherwise
                // the exception carries no detail.
                val detailSource =
                    body?.failureReasons
                        ?.filter { it.isNotBlank() }
                        ?.takeIf { it.isNotEmpty() }
                        ?.joinToString("\n") { it.trim() }
                        ?: message?.trim()?.takeIf { it.isNotBlank() }
                return if (detailSource != null) {
                    VelvetecRuleErrorException(detailSource)
                } else {
                    VelvetecRuleErrorException()
                }
            }
            "VELVETEC_FATAL_ERROR", "VELVETEC_MISSING_REQUIRED_FIELD" -> {
                lucraLogger.warning("[ForgeErrorMapper] Velvetec fatal: errCode=$errCode message=$message")
                return VelvetecFatalErrorException()
            }
            else -> {}
        }

        // When no decoded message exists, such as for undecodable JSON, the raw body text becomes
        // the server message.
        return ForgeApiException(
            httpStatus = code,
            code = body?.code,
            errCode = errCode,
            serverMessage = message ?: raw,
        )
    }
}
