/*
 * Builds the Apollo subscription WebSocket protocol factory, whose connection payload carries the
 * tenant id and, when present, a bearer id token as headers. Both values are fetched through
 * suspend lambdas each time the payload is built. A failure in either fetch is logged as non-fatal
 * and then rethrown to the protocol.
 */
package com.vellazo.apollo.api

import com.apollographql.apollo3.network.ws.SubscriptionWsProtocol
import com.vellazo.logger.LucraLogger

class LucraWsProtocol(
    private val lucraLogger: LucraLogger,
    private val tenantId: suspend () -> String,
    private val idToken: (suspend () -> String?)? = null
) {
    fun subscriptionWsProtocol() = SubscriptionWsProtocol.Factory(
        connectionPayload = {
            val localTenantId = try {
                tenantId()
            } catch (e: Exception) {
                lucraLogger.logNonFatalException(
                    e,
                    "[LucraWsProtocol] Failed to fetch tenantId"
                )
                throw e
            }

            val localIdToken = try {
                idToken?.invoke()
            } catch (e: Exception) {
                lucraLogger.logNonFatalException(
                    e,
                    "[LucraWsProtocol] Failed to fetch idToken"
                )
                throw e
            }

            // Combine all headers
            val headers: MutableMap<String, Any> = mutableMapOf(
                "X-Hasura-Tenant-Id" to localTenantId,
            )

            if (localIdToken != null) {
                headers["Authorization"] = "Bearer $localIdToken"
            }

            // Return headers map
            mapOf("headers" to headers)
        }
    )

}
