/*
 * Reports whether a fetched user result succeeded by delegating to Async.isSuccessful.
 */
package com.vellazo.data.repository.implementations

import com.vellazo.LucraUser
import com.vellazo.common.Async

internal suspend fun isUserFetchSuccessful(async: Async<LucraUser>) : Boolean = Async.isSuccessful(async)
