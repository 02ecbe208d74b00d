package com.vellazo.minigames_home.state

import com.vellazo.data.model.Configuration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Matchup fee from each [Configuration] of the upstream flow.
 */
class MatchupFeeFlow(
    private val upstream: Flow<Configuration?>,
) : Flow<Double> {
    override suspend fun collect(collector: FlowCollector<Double>) {
        // Every collect starts a fresh collection of upstream, mapped through
        // MatchupFeeMapCollector.
        upstream.collect(MatchupFeeMapCollector(collector))
    }
}
