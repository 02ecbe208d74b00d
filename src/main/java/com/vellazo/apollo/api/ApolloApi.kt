/*
 * Builds, caches and uses two GraphQL clients: an authenticated one and one without a user token.
 * Each is guarded by its own mutex and is rebuilt when the cached one lacks the requested extra
 * headers. The authenticated client needs an ID token before it is built. Its HTTP interceptor and
 * websocket payload fetch the token again on each use, and a missing token triggers
 * invalidateAuthenticatedApollo. That closes the client, suppresses websocket reconnects and emits
 * the reason on a shared flow. Query and mutation helpers choose a client, execute, and turn
 * GraphQL errors into exceptions; the typed calls at the end build generated operations and map
 * their data to domain models.
 */
package com.vellazo.apollo.api

import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.Subscription
import com.apollographql.apollo3.network.okHttpClient
import com.vellazo.LucraUser
import com.vellazo.PhoneNumberValidation
import com.vellazo.PrivateInfo
import com.vellazo.UpdateUserProfileMutation
import com.vellazo.PreloadGetUserQuery
import com.vellazo.UserByUsernameQuery
import com.vellazo.ValidatePhoneNumberQuery
import com.vellazo.VerifyUser
import com.vellazo.VerifyUserIDComplyMutation
import com.vellazo.VerifyUserScanFinishOutputMutation
import com.vellazo.VerifyUserScanStartOutputMutation
import com.vellazo.apollo.api.extensions.asApolloException
import com.vellazo.apollo.api.extensions.optional
import com.vellazo.apollo.api.extensions.toPhoneNumberValidation
import com.vellazo.apollo.api.extensions.toPrivateInfo
import com.vellazo.apollo.api.extensions.toUser
import com.vellazo.apollo.api.extensions.toVerifyUser
import com.vellazo.apollo.api.interceptors.LucraInterceptor
import com.vellazo.apollo.application.AppForegroundState
import com.vellazo.auth.AuthManager
import com.vellazo.common.Async
import com.vellazo.common.ErrorEntity
import com.vellazo.common.firstCompletion
import com.vellazo.velvetec.ExpiredVelvetecTokenException
import com.vellazo.velvetec.VelvetecFatalErrorException
import com.vellazo.velvetec.VelvetecRuleErrorException
import com.vellazo.logger.LucraLogger
import com.vellazo.type.UpdateUsersPrivateSetInput
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlin.math.pow
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import okhttp3.Interceptor
import okhttp3.OkHttpClient

/**
 * Holds the two cached clients for its lifetime; release closes them, and the next call to a
 * getter rebuilds whichever client it needs.
 */
class ApolloApi constructor(
    private val authManager: AuthManager,
    private val apiBaseUrl: String,
    private val webSocketBaseUrl: String,
    private val exceptionHandler: ApolloApiExceptionHandler,
    private val appForegroundState: AppForegroundState,
    internal val lucraLogger: LucraLogger,
    /**
     * Optional OkHttpClient interceptor for telemetry.
     * When provided, all Apollo HTTP requests will include this interceptor.
     */
    private val telemetryInterceptor: Interceptor? = null
) {
    /**
     * Authenticated client, null before first use, after release and after invalidation;
     * getApolloClient rebuilds it lazily.
     */
    private var apolloClient: ApolloClient? = null
    /**
     * Unauthenticated client, replaced only when requested extra headers are missing from it or
     * after release.
     */
    private var noAuthApolloClient: ApolloClient? = null
    /**
     * Set by invalidateAuthenticatedApollo and cleared whenever a valid token is obtained;
     * Volatile so the reopen callback sees the latest value from whichever thread wrote it.
     */
    @Volatile
    private var suppressWebSocketReconnectsBecauseWeDontHaveIdToken = false
    /**
     * With one extra slot and DROP_OLDEST, tryEmit never suspends or fails; a slow collector only
     * gets the newest pending reason, and with no collector the reason is discarded because
     * nothing is replayed.
     */
    private val authSessionInvalidationEvents = MutableSharedFlow<String>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * Creates a new OkHttpClient with timeouts and telemetry interceptors if configured.
     */
    private fun newOkHttpClient(): OkHttpClient {
        // Each call yields a separate OkHttpClient instance, so every Apollo client built here has
        // its own 30-second connect and read timeouts plus the optional telemetry interceptor.
        val builder = OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)

        // Add telemetry interceptor if configured
        telemetryInterceptor?.let { builder.addInterceptor(it) }

        return builder.build()
    }

    /**
     * Delegates error mapping to the injected handler so callers can turn any thrown exception
     * into an ErrorEntity.
     */
    fun getErrorEntity(forException: Throwable): ErrorEntity = exceptionHandler.getError(forException)

    /**
     * Exposes a read-only view; collectors only receive reasons emitted after they start
     * collecting.
     */
    internal fun authSessionInvalidations(): SharedFlow<String> = authSessionInvalidationEvents.asSharedFlow()

    /**
     * Closes and clears both clients; an authenticated rebuild afterwards again requires a token.
     */
    fun release() {
        apolloClient?.close()
        apolloClient = null
        noAuthApolloClient?.close()
        noAuthApolloClient = null
    }

    private val noAuthApolloClientMutex = Mutex()

    /**
     * Returns the cached client when it already carries every requested header, otherwise builds
     * and stores a new one. For example, a cached client with x-a=1 is reused for an empty map,
     * but a request for x-b=2 builds a client carrying only x-b. A later request for x-a then
     * rebuilds again.
     */
    private suspend fun getNoAuthApolloClient(extraHeaders: Map<String, String> = emptyMap()): ApolloClient {
        return noAuthApolloClientMutex.withLock {
            val existingClient = noAuthApolloClient
            if (existingClient != null && isAllExtraHeadersContained(existingClient, extraHeaders)) {
                return@withLock existingClient
            }

            val newClient = ApolloClient.Builder()
                .serverUrl(apiBaseUrl)
                .webSocketServerUrl(webSocketBaseUrl)
                .webSocketReopenWhen { throwable: Throwable, attempt: Long ->
                    lucraLogger.warning(
                        "[ApolloApi.noAuthWebSocketReopenWhen] ws reconnect trigger. attempt=$attempt " +
                            "isResumed=${appForegroundState.isResumed.value}; waiting for foreground before retry",
                    )
                    // Suspends until the app is in the foreground, so retries do not run in the
                    // background.
                    appForegroundState.awaitResumed()
                    lucraLogger.info(
                        "[ApolloApi.noAuthWebSocketReopenWhen] foreground observed. attempt=$attempt " +
                            "isResumed=${appForegroundState.isResumed.value}; proceeding with retry",
                    )
                    // Exponential backoff in milliseconds, capped at 5 seconds
                    delay(minOf(2.0.pow(attempt.toDouble()).toLong(), 5000L))

                    // The backoff above is 2^attempt ms capped at 5000: attempt 3 waits 8 ms, 10
                    // waits 1024 ms and 13 would be 8192 but waits 5000. Attempts 0 through 16
                    // reconnect; attempt 17 stops and logs the failure.
                    val tryAgain = attempt < 17

                    if (!tryAgain) {
                        lucraLogger.logNonFatalException(
                            throwable,
                            "Websocket failed to reconnect after 17 attempts!",
                        )
                    }

                    return@webSocketReopenWhen tryAgain
                }
                .wsProtocol(
                    LucraWsProtocol(
                        lucraLogger = lucraLogger,
                        tenantId = { requireTenantId() },
                    ).subscriptionWsProtocol()
                )
                .addInterceptor(
                    LucraInterceptor(
                        tenantId = { requireTenantId() }
                    )
                )
                .okHttpClient(newOkHttpClient())
                .apply {
                    // The fixed OS and SDK headers and the extra headers added here are what
                    // isAllExtraHeadersContained later compares against.
                    addOsAndSdkVersionHeaders()
                    extraHeaders.forEach { (key, value) ->
                        addHttpHeader(key, value)
                    }
                }
                .build()

            noAuthApolloClient = newClient
            return@withLock newClient
        }
    }

    private val apolloClientMutex = Mutex()

    /**
     * Returns null when no ID token can be obtained; callers either return null or fail on that
     * null with `!!` or requireNotNull.
     */
    private suspend fun getApolloClient(extraHeaders: Map<String, String> = emptyMap()): ApolloClient? {
        return apolloClientMutex.withLock {
            // Check if existing client is valid and contains all required headers
            val existingClient = apolloClient
            if (existingClient != null && isAllExtraHeadersContained(existingClient, extraHeaders)) {
                return@withLock existingClient
            }
            // Prefers an already valid token, otherwise waits up to 10 seconds for the first
            // completion of currentTokens and takes its idToken. A timeout or an empty result
            // leaves bearerToken null. The value only gates construction; requests get their token
            // from resolveValidIdToken.
            val bearerToken = authManager.getValidIdToken()
                ?: withTimeoutOrNull(TimeUnit.SECONDS.toMillis(10)) {
                    Async.asSuccess(authManager.currentTokens.firstCompletion())?.invoke()?.idToken
                }

            // No token: the cached client is closed, reconnects are suppressed and listeners on
            // authSessionInvalidations are told the reason before null is returned.
            if (bearerToken == null) {
                invalidateAuthenticatedApollo("Could not get apollo client since bearerToken is null")
                apolloClient = null
                return@withLock null
            }
            // A token exists again, so reopen callbacks of the new client may reconnect.
            suppressWebSocketReconnectsBecauseWeDontHaveIdToken = false

            val newClient = ApolloClient.Builder()
                .serverUrl(apiBaseUrl)
                .webSocketServerUrl(webSocketBaseUrl)
                .webSocketReopenWhen { throwable: Throwable, attempt: Long ->
                    lucraLogger.warning(
                        "[ApolloApi.authWebSocketReopenWhen] ws reconnect trigger. attempt=$attempt " +
                            "isResumed=${appForegroundState.isResumed.value}; waiting for foreground before retry",
                    )
                    appForegroundState.awaitResumed()
                    // Checked after the foreground wait because the session may have been
                    // invalidated while waiting; returning false ends reconnection for this
                    // socket.
                    if (suppressWebSocketReconnectsBecauseWeDontHaveIdToken) {
                        lucraLogger.warning(
                            "[ApolloApi.authWebSocketReopenWhen] auth invalidated after foreground wait; " +
                                "suppressing reconnect attempt=$attempt",
                        )
                        return@webSocketReopenWhen false
                    }
                    lucraLogger.info(
                        "[ApolloApi.authWebSocketReopenWhen] foreground observed. attempt=$attempt " +
                            "isResumed=${appForegroundState.isResumed.value}; proceeding with retry",
                    )
                    // Exponential backoff in milliseconds, capped at 5 seconds
                    delay(minOf(2.0.pow(attempt.toDouble()).toLong(), 5000L))

                    // Same limit and backoff as the unauthenticated client: attempts 0 through 16
                    // retry and attempt 17 gives up and logs.
                    val tryAgain = attempt < 17

                    if (!tryAgain) {
                        lucraLogger.logNonFatalException(
                            throwable,
                            "Websocket failed to reconnect after 17 attempts!",
                        )
                    }

                    return@webSocketReopenWhen tryAgain
                }
                .wsProtocol(
                    LucraWsProtocol(
                        lucraLogger = lucraLogger,
                        tenantId = { requireTenantId() },
                        idToken = { resolveValidIdToken("ws connection payload") },
                    ).subscriptionWsProtocol()
                )
                .addInterceptor(
                    LucraInterceptor(
                        tenantId = { requireTenantId() },
                        idToken = { resolveValidIdToken("http interceptor") }
                    )
                )
                .okHttpClient(newOkHttpClient())
                .apply {
                    // Extra headers are baked into the client, which is why a request with
                    // different headers forces a rebuild.
                    addOsAndSdkVersionHeaders()
                    extraHeaders.forEach { (key, value) ->
                        addHttpHeader(key, value)
                    }
                }
                .build()

            apolloClient = newClient
            return@withLock newClient
        }
    }

    /**
     * Called per HTTP request and per websocket connection payload; source only labels the
     * invalidation reason.
     */
    private suspend fun resolveValidIdToken(source: String): String? {
        val validToken = authManager.getValidIdToken()
        if (validToken != null) {
            suppressWebSocketReconnectsBecauseWeDontHaveIdToken = false
            return validToken
        }
        // A null token invalidates the whole authenticated client rather than just failing this
        // one request.
        invalidateAuthenticatedApollo("Auth token unavailable from $source")
        return null
    }

    /**
     * Sets the suppression flag, closes and drops the cached client so the next getApolloClient
     * rebuilds it, then notifies collectors.
     */
    private fun invalidateAuthenticatedApollo(reason: String) {
        lucraLogger.warning("[ApolloApi] Invalidating authenticated Apollo client. reason=$reason")
        suppressWebSocketReconnectsBecauseWeDontHaveIdToken = true
        apolloClient?.close()
        apolloClient = null
        authSessionInvalidationEvents.tryEmit(reason)
    }

    /**
     * Adds the fixed device OS and SDK version headers to every client built here, including the
     * temporary one.
     */
    private fun ApolloClient.Builder.addOsAndSdkVersionHeaders() {
        addHttpHeader("deviceOS", "Android")
        addHttpHeader("sdkVersion", "8.0.0")
    }

    /**
     * Evaluated lazily by the interceptor and websocket protocol, so a null or blank tenant ID
     * throws IllegalStateException when a request or connection is made, not when the client is
     * built.
     */
    private fun requireTenantId(): String = authManager.retrieveTenantId()
        ?.takeIf { it.isNotBlank() }
        ?: throw IllegalStateException("Tenant ID is required for Apollo operations")

    fun createSubForQueryFlow(): SubForQueryFlow {
        return SubForQueryFlow(this)
    }

    /**
     * Fails with NullPointerException when getApolloClient returns null for lack of a token.
     */
    suspend fun <D : Mutation.Data> mutation(mutation: Mutation<D>): ApolloCall<D> {
        return getApolloClient()!!.mutation(mutation)
    }

    /**
     * Returns null when the chosen client is unavailable. On GraphQL errors the checks run in a
     * fixed order: token expired, then rule error, then fatal error, then a generic Apollo
     * exception. So a response carrying both VELVETEC_RULE_ERROR and VELVETEC_FATAL_ERROR throws
     * VelvetecRuleErrorException.
     */
    suspend fun <D : Mutation.Data> executeMutation(
        mutation: Mutation<D>,
        requireAuth: Boolean = true
    ): ApolloResponse<D>? {
        val apolloClient = if (requireAuth) {
            getApolloClient()
        } else {
            getNoAuthApolloClient()
        } ?: return null

        val response = apolloClient.mutation(mutation)?.execute() ?: return null

        if (response.hasErrors()) {
            // Each flag is true when any error's extensions carry that exact code string.
            val velvetecTokenExpired = response.errors?.any { it.extensions?.get("code") == "VELVETEC_TOKEN_EXPIRED" } == true
            val velvetecRuleError = response.errors?.any { it.extensions?.get("code") == "VELVETEC_RULE_ERROR" } == true
            val velvetecFatalError = response.errors?.any { it.extensions?.get("code") == "VELVETEC_FATAL_ERROR" } == true
            if (velvetecTokenExpired) {
                throw ExpiredVelvetecTokenException()
            } else if (velvetecRuleError) {
                throw VelvetecRuleErrorException(message = response.errors!!.toErrorString())
            } else if (velvetecFatalError) {
                lucraLogger.warning("[executeMutation] Velvetec error ${response.errors!!.toErrorString()}")
                throw VelvetecFatalErrorException()
            } else {
                throw response.asApolloException()
            }
        }

        return response
    }

    /**
     * Executes a mutation without authentication or tenant headers.
     * Creates a temporary Apollo client without LucraInterceptor.
     */
    suspend fun <D : Mutation.Data> executeNoAuthNoTenantMutation(
        mutation: Mutation<D>
    ): ApolloResponse<D> {
        // A one-off client with no websocket, interceptor or tenant lookup, so only the OS and SDK
        // headers are sent.
        val tempClient = ApolloClient.Builder()
            .serverUrl(apiBaseUrl)
            .okHttpClient(newOkHttpClient())
            .apply {
                addOsAndSdkVersionHeaders()
            }
            .build()

        try {
            val response = tempClient.mutation(mutation).execute()
            if (response.hasErrors()) {
                throw response.asApolloException()
            }
            return response
        } finally {
            // Closed in finally so the temporary client is released whether execution succeeds,
            // returns errors or throws.
            tempClient.close()
        }
    }

    /**
     * Fails with NullPointerException when the authenticated client cannot be built.
     */
    suspend fun <D : Subscription.Data> subscription(subscription: Subscription<D>): ApolloCall<D> {
        return getApolloClient()!!.subscription(subscription)
    }

    suspend fun <D : Subscription.Data> subscriptionByAuth(
        requireAuth: Boolean,
        subscription: Subscription<D>,
    ): ApolloCall<D> {
        // The unauthenticated branch always yields a client; only the authenticated branch can be
        // null and fail the `!!`.
        val client = if (requireAuth) {
            getApolloClient()
        } else {
            getNoAuthApolloClient()
        }
        return client!!.subscription(subscription)
    }

    suspend fun <D : Subscription.Data> subscriptionByAuthWithHeaders(
        requireAuth: Boolean,
        subscription: Subscription<D>,
        extraHeaders: Map<String, String>,
    ): ApolloCall<D> {
        val client = if (requireAuth) {
            getApolloClient(extraHeaders = extraHeaders)
        } else {
            getNoAuthApolloClient(extraHeaders = extraHeaders)
        }
        // Fails with IllegalArgumentException naming the subscription instead of a bare
        // NullPointerException.
        return requireNotNull(client) {
            "Apollo client unavailable while creating subscription ${subscription.name()}"
        }.subscription(subscription)
    }

    suspend fun <D : Query.Data> query(query: Query<D>): ApolloCall<D> {
        // Fails with NullPointerException when the authenticated client cannot be built.
        return getApolloClient()!!.query(query)
    }

    suspend fun <D : Query.Data> queryByAuth(
        requireAuth: Boolean,
        query: Query<D>,
    ): ApolloCall<D> {
        // Same null behaviour as subscriptionByAuth: only the authenticated branch can fail.
        val client = if (requireAuth) {
            getApolloClient()
        } else {
            getNoAuthApolloClient()
        }
        return client!!.query(query)
    }

    suspend fun <D : Query.Data> executeQuery(
        query: Query<D>,
        extraHeaders: Map<String, String> = emptyMap(),
    ): ApolloResponse<D>? {
        // Null means no authenticated client could be built; any GraphQL error is thrown as an
        // Apollo exception.
        val response = getApolloClient(extraHeaders)?.query(query)?.execute() ?: return null
        if (response.hasErrors()) {
            throw response.asApolloException()
        }
        return response
    }

    suspend fun <D : Query.Data> executeNoAuthQuery(
        query: Query<D>,
        extraHeaders: Map<String, String> = emptyMap(),
    ): ApolloResponse<D>? {
        // The unauthenticated client is never null, so a null result can only come from the
        // execute chain.
        val response = getNoAuthApolloClient(extraHeaders).query(query)?.execute() ?: return null
        if (response.hasErrors()) {
            throw response.asApolloException()
        }
        return response
    }

    // ========== Graphql Calls Below here ==========

    suspend fun updateUser(
        address: String? = null,
        addressCont: String? = null,
        city: String? = null,
        email: String? = null,
        lastName: String? = null,
        firstName: String? = null,
        username: String? = null,
        phoneNumber: String? = null,
        state: String? = null,
        zip: String? = null,
        metadata: Map<String, String>? = null
    ): PrivateInfo? {
        // Requires a signed-in user id and throws a plain Exception otherwise.
        val currentUserId = Async.asSuccess(authManager.userId.value)?.invoke()
            ?: throw Exception("No user signed in to update!")

        // Every argument is passed through optional() before it goes into the update input.
        val privateSetInput = UpdateUsersPrivateSetInput(
            address = address.optional(),
            address_cont = addressCont.optional(),
            city = city.optional(),
            email = email.optional(),
            first_name = firstName.optional(),
            last_name = lastName.optional(),
            metadata = metadata.optional(),
            phone_number = phoneNumber.optional(),
            state = state.optional(),
            username = username.optional(),
            zip = zip.optional()
        )

        val updateProfileResponse = executeMutation(UpdateUserProfileMutation(id = currentUserId, params = privateSetInput))
        // Null when no authenticated client was available or the mutation returned no updated row.
        val privateInfo = updateProfileResponse?.data?.update_users_action?.returning?.toPrivateInfo()
        return privateInfo
    }

    suspend fun getUserByUsername(username: String): LucraUser? {
        // Only the first matching user is mapped; extra matches are ignored.
        return executeQuery(UserByUsernameQuery(username = username))
            ?.data?.users?.firstOrNull()?.publicUser?.toUser()
    }

    suspend fun getFullerUserById(id: String): LucraUser? {
        // Looks the user up by primary key on the authenticated client and maps the full user
        // fragment, or returns null.
        return executeQuery(PreloadGetUserQuery(id = id))?.data?.users_by_pk?.fullUser?.toUser()
    }

    suspend fun validatePhoneNumber(phoneNumber: String): PhoneNumberValidation? {
        // Runs on the unauthenticated client, so it works before sign-in.
        return executeNoAuthQuery(ValidatePhoneNumberQuery(phone_number = phoneNumber))
            ?.data
            ?.validate_phone_number
            ?.toPhoneNumberValidation()
    }

    suspend fun verifyUser(calendar: Calendar): VerifyUser? {
        val year = calendar.get(Calendar.YEAR)
        // Calendar.MONTH is zero-based, so March (2) is sent as 3.
        val month = calendar.get(Calendar.MONTH) + 1
        val day = calendar.get(Calendar.DAY_OF_MONTH)

        val data = executeMutation(VerifyUserIDComplyMutation(dob_day = day, dob_month = month, dob_year = year))?.data
        return data?.verify_user_idcomply?.toVerifyUser()
    }

    /**
     * Returns the mobile form URL for the ID scan, or null if the mutation returns nothing.
     */
    suspend fun fetchIDComplyUrl(callbackUrl: String): String? {
        val data = executeMutation(VerifyUserScanStartOutputMutation(redirect_url = callbackUrl))?.data
        return data?.verify_user_scan_start?.mobileFormUrl
    }

    /**
     * False when no client was available, data is missing or submitted is not true.
     */
    suspend fun checkIDComplyStatus(): Boolean {
        return executeMutation(VerifyUserScanFinishOutputMutation())?.data?.verify_user_scan_finish?.submitted == true
    }

    /**
     * Checks if the Apollo client contains ALL of the provided extra headers.
     * Returns true if every header in extraHeaders exists in the client's HTTP headers.
     */
    private fun isAllExtraHeadersContained(
        apolloClient: ApolloClient,
        extraHeaders: Map<String, String>
    ): Boolean {
        // Headers are compared as name-value strings joined by "-", so an empty extraHeaders map
        // always matches. Extra {"x":"1"} becomes "x-1", which matches only a client built with
        // header x set to 1.
        val clientHeaders = apolloClient.httpHeaders?.map { it.name + "-" + it.value } ?: emptyList()
        val additionalHeaders = extraHeaders.map { it.key + "-" + it.value }
        
        return clientHeaders.containsAll(additionalHeaders)
    }
}
