/*
 * Converts a current-user service response into an SDKUserResult and passes it directly to the
 * callback.
 */
package com.vellazo.sdk.core

import com.vellazo.sdk.core.user.SDKUserResult
import com.vellazo.sdk.core.user.UserService
import com.vellazo.sdk.core.user.toSDKUserResult

internal suspend fun deliverCurrentUserResponse(
    response: UserService.CurrentUserResponse,
    onResult: (SDKUserResult) -> Unit,
) = onResult(response.toSDKUserResult())
