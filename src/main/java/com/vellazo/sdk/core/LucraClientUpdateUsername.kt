package com.vellazo.sdk.core

import com.vellazo.sdk.core.user.SDKUserResult

/**
 * Delivers [result] to [onResult].
 */
internal fun updateUsernameResult(
    result: SDKUserResult,
    onResult: (SDKUserResult) -> Unit,
) = onResult(result)
