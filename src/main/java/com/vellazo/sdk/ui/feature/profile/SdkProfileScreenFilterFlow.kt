/*
 * Wraps a Boolean flow so that collecting it passes only true values downstream, through a new
 * filtering collector for each collection.
 */
package com.vellazo.sdk.ui.feature.profile

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SdkProfileScreenFilterFlow(
    private val thisUnsafeTransform: Flow<Boolean>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        thisUnsafeTransform.collect(SdkProfileScreenFilterCollector<Boolean>(thisUnsafeFlow = collector))
    }
}
