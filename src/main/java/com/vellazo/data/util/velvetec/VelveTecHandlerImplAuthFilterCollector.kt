/*
 * Forwards values to the wrapped collector only when Async.isComplete returns true for them. Every
 * other value is dropped, so the downstream collector sees just the completed auth results.
 */
package com.vellazo.data.util.velvetec

import com.vellazo.common.Async

import kotlinx.coroutines.flow.FlowCollector

internal class VelveTecHandlerImplAuthFilterCollector(private val collector: FlowCollector<Async<Boolean>>) :
    FlowCollector<Async<Boolean>> {
    override suspend fun emit(value: Async<Boolean>) {
        if (Async.isComplete(value)) {
            collector.emit(value)
        }
    }
}
