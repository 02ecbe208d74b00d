/*
 * Wraps a current-user response flow; each collect wraps the collector in SDKUserResultCollector,
 * converting every upstream value on emission.
 */
package com.vellazo.sdk.core

import com.vellazo.sdk.core.user.SDKUserResult
import com.vellazo.sdk.core.user.UserService

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SDKUserResultFlow(
    private val flow: Flow<UserService.CurrentUserResponse>,
) : Flow<SDKUserResult> {
    override suspend fun collect(collector: FlowCollector<SDKUserResult>) {
        flow.collect(SDKUserResultCollector(collector))
    }
}
