/*
 * Converts an unverified user's AccountError into the same-named contest UserStateError.
 */
package com.vellazo.sdk.core.contest

import com.vellazo.sdk.core.user.UserService

fun UserService.UserVerificationStatus.Unverified.toUserStateError(): UserStateError {
    // There is no else branch, so any new AccountError case must be mapped here.
    return when (state) {
        UserService.AccountError.NotAllowed -> UserStateError.NotAllowed
        UserService.AccountError.NotInitialized -> UserStateError.NotInitialized
        UserService.AccountError.Unverified -> UserStateError.Unverified
    }
}
