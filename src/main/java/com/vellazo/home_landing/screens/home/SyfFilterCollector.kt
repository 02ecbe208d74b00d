/*
 * Flow collector that passes each emitted SYWMatchupFilters value to syfFilterApplied, in the
 * order emitted.
 */
package com.vellazo.home_landing.screens.home

import kotlinx.coroutines.flow.FlowCollector

private class SyfFilterCollector(private val syfFilterApplied: (filters: SYWMatchupFilters) -> Unit) :
    FlowCollector<SYWMatchupFilters> {
    override suspend fun emit(value: SYWMatchupFilters) = syfFilterApplied(value)
}
