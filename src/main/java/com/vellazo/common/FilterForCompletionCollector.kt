/*
 * Forwards only the Async items whose complete flag is true and silently drops the rest.
 */
package com.vellazo.common

import kotlinx.coroutines.flow.FlowCollector

class FilterForCompletionCollector<T>(private val downstream: FlowCollector<Async<T>>): FlowCollector<Async<T>> {
    override suspend fun emit(value: Async<T>) {
        if (value.complete) downstream.emit(value)
    }
}
