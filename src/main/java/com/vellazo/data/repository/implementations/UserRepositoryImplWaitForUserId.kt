/*
 * Wait predicate that ends waiting once the user-id Async has either succeeded or failed.
 */
package com.vellazo.data.repository.implementations

import com.vellazo.common.Async
import com.vellazo.common.Async.Companion.isFail
import com.vellazo.common.Async.Companion.isSuccessful

internal fun waitForUserId(userId: Async<String>): Boolean {
    return userId.isSuccessful || userId.isFail
}
