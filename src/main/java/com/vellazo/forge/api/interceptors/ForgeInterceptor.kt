/*
 * Adds tenant, platform and SDK headers to each outgoing OkHttp request, plus a bearer
 * Authorization header when the optional suspend token provider returns a non-blank value.
 */
package com.vellazo.forge.api.interceptors

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

class ForgeInterceptor(
    private val tenantId: () -> String,
    private val idToken: (suspend () -> String?)? = null,
    private val coroutineContext: CoroutineContext = EmptyCoroutineContext
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val tenantId = tenantId()

        // runBlocking holds the OkHttp calling thread until the suspend provider returns, running
        // it in the given context.
        val token = idToken?.let { provider ->
            runBlocking(coroutineContext) {
                provider()
            }
        }

        val requestBuilder = chain.request().newBuilder()
            .header("X-Hasura-Tenant-Id", tenantId)
            .header("deviceOS", "Android")
            .header("sdkVersion", "8.0.0")

        // Null or blank tokens leave the header out instead of sending an empty Bearer value.
        if (!token.isNullOrBlank()) {
            requestBuilder.header("Authorization", "Bearer $token")
        }

        return chain.proceed(requestBuilder.build())
    }
}
