/*
 * Collector adapter that converts each current-user response to an SDKUserResult before passing it
 * on; SDKUserResultFlow uses it to wrap the outer collector.
 */
package com.vellazo.sdk.core

import com.vellazo.sdk.core.user.SDKUserResult
import com.vellazo.sdk.core.user.UserService
import com.vellazo.sdk.core.user.toSDKUserResult

import kotlinx.coroutines.flow.FlowCollector

internal class SDKUserResultCollector(
    private val collector: FlowCollector<SDKUserResult>,
) : FlowCollector<UserService.CurrentUserResponse> {
    override suspend fun emit(value: UserService.CurrentUserResponse) {
        collector.emit(value.toSDKUserResult())
    }
}
