/*
 * Models the possible states of an SDK user result as a sealed set, so `when` checks over it can
 * be exhaustive.
 */
package com.vellazo.sdk.core.user

/**
 * `UserService.updateUsername` and `updateSDKUser` return flows of these results.
 */
sealed interface SDKUserResult {
    data object NotLoggedIn: SDKUserResult
    data object WaitingForLogin: SDKUserResult
    data class Success(val sdkUser: SDKUser): SDKUserResult
    data class Error(val error: Throwable): SDKUserResult
    data object InvalidUsername: SDKUserResult
    data object Loading: SDKUserResult
}
