/*
 * Forwards only true values to the downstream collector and drops every false one.
 */
package com.vellazo.sdk.ui.feature.profile

import kotlinx.coroutines.flow.FlowCollector

class SdkProfileScreenFilterCollector<T>(
    private val thisUnsafeFlow: FlowCollector<Boolean>
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            thisUnsafeFlow.emit(value)
        }
    }
}
