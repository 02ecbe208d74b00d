/*
 * Forwards each Async to a downstream collector, applying map to Success values only.
 */
package com.vellazo.common

import kotlinx.coroutines.flow.FlowCollector

class AsyncMapCollector<T, S>(private val downstream: FlowCollector<Async<S>>, private val map: (T) -> S): FlowCollector<Async<T>> {
    /**
     * Loading is rebuilt, so its shouldLoad becomes true; an exception thrown by map propagates
     * out of this emit call.
     */
    override suspend fun emit(value: Async<T>) {
        downstream.emit(
            when (value) {
                is Uninitialized -> Uninitialized
                is Loading -> Loading()
                is Success -> Success(map(value()))
                is Fail -> Fail(value.error)
            }
        )
    }
}
