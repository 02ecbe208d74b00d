/*
 * Wraps an Async<Boolean> flow so that collecting it routes each upstream value through
 * VelveTecHandlerImplAuthFilterCollector, which passes on only the complete values.
 */
package com.vellazo.data.util.velvetec

import com.vellazo.common.Async

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class VelveTecHandlerImplAuthFilter(private val flow: Flow<Async<Boolean>>) :
    Flow<Async<Boolean>> {
    override suspend fun collect(collector: FlowCollector<Async<Boolean>>) {
        flow.collect(VelveTecHandlerImplAuthFilterCollector(collector))
    }
}
