/*
 * Returns true only when the Boolean Async is a Success holding true and the current-user response
 * is a User; otherwise false.
 */
package com.vellazo.sdk.core

import com.vellazo.common.Async
import com.vellazo.common.Success
import com.vellazo.sdk.core.user.UserService

internal class AuthenticatedUserCheck {
    operator fun invoke(
        async: Async<Boolean>,
        response: UserService.CurrentUserResponse,
    ): Boolean {
        if (async !is Success<Boolean>) return false
        if (!async()) return false
        if (response !is UserService.CurrentUserResponse.User) return false
        return true
    }
}
