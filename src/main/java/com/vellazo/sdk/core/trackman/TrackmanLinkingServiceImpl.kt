/*
 * Decides whether the signed-in user still has to link a Trackman account, builds the URL that
 * starts the linking web flow, reads the messages that flow sends back, and re-checks the user
 * once it reports success. A user counts as linked only when the private metadata holds a
 * non-blank external id. Fresh fetches from the user repository are stored in latestKnownUser,
 * which then wins over the user service's cached user in later one-shot checks. When the
 * configuration flag is off, linking is never required.
 */
package com.vellazo.sdk.core.trackman

import android.net.Uri
import android.util.Base64
import com.vellazo.LucraUser
import com.vellazo.auth.AuthManager
import com.vellazo.auth.Tokens
import com.vellazo.common.Fail
import com.vellazo.common.Success
import com.vellazo.common.environment.LucraInstance
import com.vellazo.common.firstCompletion
import com.vellazo.data.model.Configuration
import com.vellazo.data.repository.ConfigurationRepository
import com.vellazo.data.repository.UserRepository
import com.vellazo.logger.LucraLogger
import com.vellazo.sdk.core.user.UserService
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import org.json.JSONObject
import kotlin.text.Charsets

internal class TrackmanLinkingServiceImpl(
    private val authManager: AuthManager,
    private val configurationRepository: ConfigurationRepository,
    private val userRepository: UserRepository,
    private val userService: UserService,
    private val lucraInstance: LucraInstance,
    private val lucraLogger: LucraLogger,
) : TrackmanLinkingService {
    /**
     * Set to whatever a successful fetch returns, null included; currentCachedUser reads it before
     * the user service's cache.
     */
    private var latestKnownUser: LucraUser? = null

    override suspend fun shouldRequireLinking(useFreshUser: Boolean): Boolean {
        val configuration = awaitConfiguration()
        if (!configuration.trackmanEnabled) {
            return false
        }

        if (!useFreshUser) {
            // Only a cached user that is already linked is trusted; otherwise refresh.
            val cachedUser = currentCachedUser()?.takeUnless(::isMissingTrackmanExternalId)
            if (cachedUser != null) {
                return isMissingTrackmanExternalId(cachedUser)
            }
        }

        // A failed fetch falls back to the cached user; with no user at all, linking is treated as
        // required.
        val user = fetchFreshCurrentUser() ?: currentCachedUser()
        return user?.let(::isMissingTrackmanExternalId) ?: true
    }

    override suspend fun createLaunchUrl(): Result<String> = runCatching {
        // Only the first completed emission is used; a Fail or null tokens throws, and runCatching
        // turns that into a failed Result.
        val tokens = (authManager.currentTokens.firstCompletion() as? Success<Tokens?>)?.invoke()
            ?: throw IllegalStateException("Missing Lucra idToken for Trackman launch.")

        val initStateJson = JSONObject()
            .put(BEARER_KEY, tokens.idToken)
            .toString()
        // NO_WRAP keeps the Base64 on one line so it fits a single query parameter;
        // appendQueryParameter then percent-encodes characters such as '+', '/' and '='.
        val encodedInitState = Base64.encodeToString(
            initStateJson.toByteArray(Charsets.UTF_8),
            Base64.NO_WRAP,
        )

        Uri.parse(lucraInstance.environment.trackmanAuthBaseUrl)
            .buildUpon()
            .appendQueryParameter(INIT_STATE_QUERY_PARAM, encodedInitState)
            .build()
            .toString()
    }

    override fun parseBridgeMessage(message: String): TrackmanBridgeEvent? {
        // Malformed JSON, a different message type or an unknown status all yield null, so callers
        // can ignore unrelated messages.
        val json = runCatching { JSONObject(message) }.getOrNull() ?: return null
        if (json.optString(TRACKMAN_MESSAGE_TYPE_KEY) != TRACKMAN_AUTH_MESSAGE_TYPE) {
            return null
        }
        return when (json.optString(TRACKMAN_STATUS_KEY)) {
            TRACKMAN_STATUS_SUCCESS -> TrackmanBridgeEvent.Success
            TRACKMAN_STATUS_ERROR -> TrackmanBridgeEvent.Error(
                message = json.optString(TRACKMAN_ERROR_MESSAGE_KEY).takeIf { it.isNotBlank() },
            )
            else -> null
        }
    }

    override suspend fun revalidateAfterSuccess(): Result<LucraUser> {
        // A failed fetch and a still-unlinked user both use up an attempt; with 3 attempts and
        // 1_000 ms between them, the method waits at most 2_000 ms in total.
        repeat(TRACKMAN_REVALIDATION_ATTEMPTS) { attempt ->
            val user = fetchFreshCurrentUser()
            if (user != null && !isMissingTrackmanExternalId(user)) {
                latestKnownUser = user
                return Result.success(user)
            }

            // No delay after the last attempt, so failure is returned right away.
            if (attempt < TRACKMAN_REVALIDATION_ATTEMPTS - 1) {
                delay(TRACKMAN_REVALIDATION_DELAY_MS)
            }
        }

        return Result.failure(
            IllegalStateException("We couldn't confirm your Trackman link. Please try again."),
        )
    }

    /**
     * Reads only the user service's flow, not latestKnownUser; a null configuration, an
     * initializing state or no user all emit false.
     */
    override fun observeRequiresLinking(): Flow<Boolean> =
        combine(
            configurationRepository.getLatestConfiguration(),
            userService.currentUserFlow,
        ) { configuration, currentUserResponse ->
            configuration?.trackmanEnabled == true &&
                when (currentUserResponse) {
                    is UserService.CurrentUserResponse.User ->
                        isMissingTrackmanExternalId(currentUserResponse.userData)
                    UserService.CurrentUserResponse.Initializing -> false
                    is UserService.CurrentUserResponse.NoUser -> false
                }
        }.distinctUntilChanged()

    private fun currentCachedUser(): LucraUser? =
        latestKnownUser ?: (userService.getCurrentUser as? UserService.CurrentUserResponse.User)?.userData

    private suspend fun fetchFreshCurrentUser(): LucraUser? =
        when (val result = userRepository.fetchLatestCurrentUserInfo().firstCompletion()) {
            is Success -> result.invoke().also { latestKnownUser = it }
            is Fail -> {
                lucraLogger.logNonFatalException(
                    result.error,
                    "Failed to refresh current user for TrackMan linking",
                )
                null
            }
            else -> null
        }

    /**
     * Uses the current value if present, otherwise suspends until the first non-null
     * configuration, so the result is never null.
     */
    private suspend fun awaitConfiguration(): Configuration =
        configurationRepository.getLatestConfiguration().value
            ?: configurationRepository.getLatestConfiguration().filterNotNull().first()

    /**
     * A missing privateInfo, metadata map or key counts as missing, as does a blank value.
     */
    private fun isMissingTrackmanExternalId(user: LucraUser): Boolean =
        user.privateInfo?.metadata?.get(TRACKMAN_EXTERNAL_ID_KEY).isNullOrBlank()

    companion object {
        private const val BEARER_KEY = "bearer"
        private const val INIT_STATE_QUERY_PARAM = "initState"
        private const val TRACKMAN_EXTERNAL_ID_KEY = "externalId"
        private const val TRACKMAN_REVALIDATION_DELAY_MS = 1_000L
        private const val TRACKMAN_REVALIDATION_ATTEMPTS = 3
        private const val TRACKMAN_MESSAGE_TYPE_KEY = "type"
        private const val TRACKMAN_STATUS_KEY = "status"
        private const val TRACKMAN_ERROR_MESSAGE_KEY = "message"
        private const val TRACKMAN_AUTH_MESSAGE_TYPE = "trackman-auth"
        private const val TRACKMAN_STATUS_SUCCESS = "success"
        private const val TRACKMAN_STATUS_ERROR = "error"
    }
}
