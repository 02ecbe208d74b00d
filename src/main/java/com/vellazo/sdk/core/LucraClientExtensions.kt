package com.vellazo.sdk.core

import com.vellazo.sdk.core.user.SDKUser
import com.vellazo.sdk.core.user.UserService

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Awaits the first resolved user matching [expectedUserId] (any user when it is null) and maps it to
 * an [SDKUser] via [SDKUser.fromLucraUser]. Returns null if none arrives within [timeoutMillis].
 */
internal suspend fun Flow<UserService.CurrentUserResponse>.awaitMatchingSDKUser(
    expectedUserId: String? = null,
    timeoutMillis: Long,
): SDKUser? {
    val response =
        withTimeoutOrNull(timeoutMillis) {
            // Non-User responses are skipped, as are users with another id; first stops collecting
            // at the match.
            filterIsInstance<UserService.CurrentUserResponse.User>()
                .first { response -> expectedUserId == null || response.userData.id == expectedUserId }
        }
    // Mapping runs outside the timeout; null here only means the timeout expired.
    return response?.let { SDKUser.fromLucraUser(it.userData) }
}
