package com.vellazo.sdk.core

import com.vellazo.data.model.Configuration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Simple cold flow that maps [Configuration] to `gamesMatchupFee` with a fallback of 5%.
 */
internal class GamesMatchupFeeFlow(
    private val source: Flow<Configuration?>
) : Flow<Double> {
    override suspend fun collect(collector: FlowCollector<Double>) {
        // Emits 0.05 whenever the expression is null, including a null configuration.
        source.collect { cfg ->
            collector.emit(cfg?.gamesMatchupFee ?: 0.05)
        }
    }
}
