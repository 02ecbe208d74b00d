/*
 * Converts the current-user response into an SDKUserResult, mapping a present user through
 * SDKUser.fromLucraUser.
 */
@file:JvmName("SDKUserKt")

package com.vellazo.sdk.core.user

public fun UserService.CurrentUserResponse.toSDKUserResult(): SDKUserResult {
   return when (this) {
        is UserService.CurrentUserResponse.User -> SDKUserResult.Success(
            SDKUser.fromLucraUser(userData)
        )
        is UserService.CurrentUserResponse.NoUser -> SDKUserResult.NotLoggedIn
        // This branch matches by equality, not type.
        UserService.CurrentUserResponse.Initializing -> SDKUserResult.Loading
    }
}
