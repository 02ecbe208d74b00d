/*
 * Passes the combined values array to the given flow collector unchanged.
 */
package com.vellazo.home_landing.view_models

import kotlinx.coroutines.flow.FlowCollector

internal class CombineEmitter {
    suspend operator fun invoke(
        collector: FlowCollector<Array<Any?>>,
        values: Array<Any?>,
    ) {
        collector.emit(values)
    }
}
