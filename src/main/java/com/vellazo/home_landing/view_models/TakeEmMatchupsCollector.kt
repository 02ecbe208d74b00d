/*
 * Flow collector that passes each emitted value of type T, together with the home view model, to
 * processTakeEmMatchups, switching to the given dispatcher for every call.
 */
package com.vellazo.home_landing.view_models

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class TakeEmMatchupsCollector<T>(private val dispatcher: CoroutineDispatcher, private val model: HomeViewModel) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        withContext(dispatcher) {
            processTakeEmMatchups(takeEmMatchups = value, model = model)
        }
    }
}
