package com.vellazo.sdk.core.reward

import com.vellazo.sdk.core.user.SDKUser
import com.vellazo.sdk.core.user.UserService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.mapNotNull

/**
 * Initializing maps to null and is dropped before distinctUntilChanged, so it never counts as a
 * change. SignedOut does count, so the same user signing back in emits again.
 */
fun Flow<UserService.CurrentUserResponse>.rewardSheetTriggers(): Flow<SDKUser> = this.mapNotNull {
        when (it) {
            is UserService.CurrentUserResponse.User -> SDKUser.fromLucraUser(it.userData)
            is UserService.CurrentUserResponse.NoUser -> SignedOut
            UserService.CurrentUserResponse.Initializing -> null
        }
    }.distinctUntilChanged()
        // These are the allowed states for showing the rewards sheet.
        .filterIsInstance<SDKUser>()
        // Conflating will drop the previous value in case the producer is faster than the consumer.
        .conflate()
