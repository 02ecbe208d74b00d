/*
 * Passes an existing SDKUserResult to the callback without converting it.
 */
package com.vellazo.sdk.core

import com.vellazo.sdk.core.user.SDKUserResult

internal suspend fun deliverSdkUserResult(
    result: SDKUserResult,
    onResult: (SDKUserResult) -> Unit,
) = onResult(result)
