package com.vellazo.minigames_home.state

import com.vellazo.data.model.Configuration
import kotlinx.coroutines.flow.FlowCollector

/**
 * [Configuration] → its games matchup fee, or 0.05 without a configuration.
 */
class MatchupFeeMapCollector(
    private val collector: FlowCollector<Double>,
) : FlowCollector<Configuration?> {
    override suspend fun emit(value: Configuration?) {
        // A null configuration yields 0.05. Each upstream value produces exactly one fee.
        val fee = (value?.gamesMatchupFee ?: 0.05)
        collector.emit(fee)
    }
}
