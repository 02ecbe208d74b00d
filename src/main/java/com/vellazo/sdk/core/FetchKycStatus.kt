/*
 * Looks up a user by id without authentication and, for each result the lookup emits, tells the
 * listener whether the account is verified or that the lookup failed.
 */
package com.vellazo.sdk.core

import com.vellazo.VerificationStatus
import com.vellazo.common.Fail
import com.vellazo.common.Success

internal suspend fun LucraClient.fetchKycStatus(
    userId: String,
    listener: LucraClient.LucraKYCStatusListener,
) {
    // Throws a NullPointerException if the graph is not yet set.
    val graph = lucraSdkGraph!!
    graph.userRepository.findUserByIdNoAuth(userId).collect { result ->
        when (result) {
            is Fail -> listener.onKYCStatusCheckFailed(Exception(result.error.message))
            is Success -> {
                val user = result.invoke()
                val status = user?.privateInfo?.accountStatus
                listener.onKYCStatusAvailable(status == VerificationStatus.Verified)
            }
            else -> Unit
        }
    }
}
