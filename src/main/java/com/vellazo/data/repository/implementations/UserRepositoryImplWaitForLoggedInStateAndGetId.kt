/*
 * Wait predicate that is true only when the user-id Async succeeded with a non-null, non-empty id.
 */
package com.vellazo.data.repository.implementations

import com.vellazo.common.Async
import com.vellazo.common.Async.Companion.asSuccess
import com.vellazo.common.Async.Companion.isSuccessful

internal fun waitForLoggedInStateAndGetId(userId: Async<String>): Boolean {
    return userId.isSuccessful && !userId.asSuccess()?.invoke().isNullOrEmpty()
}
