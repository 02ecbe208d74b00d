/*
 * Each time the upstream flow emits, reloads the real-money and home-filter gates and writes both
 * into state in a single reduce, so state never holds one new gate value without the other.
 */
package com.vellazo.featured_games_flow.state

import com.vellazo.featured_games_flow.state.mvi.withRealMoneyActionsEnabled
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal class GateRefreshCollector(
    private val viewModel: FeaturedGamesViewModel,
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        // Both gates are loaded in parallel on the IO dispatcher.
        val (realMoneyActionsEnabled, homeFiltersEnabled) =
            withContext(viewModel.ioDispatcher) {
                val realMoneyDeferred =
                    async { viewModel.realMoneyEnabled() }
                val homeFiltersDeferred =
                    async { viewModel.homeFiltersEnabled() }
                // Both lookups must finish before the pair is returned; if either throws,
                // withContext rethrows and no reduce runs.
                realMoneyDeferred.await() to homeFiltersDeferred.await()
            }

        viewModel.intent {
            reduce {
                state.withRealMoneyActionsEnabled(realMoneyActionsEnabled).copy(
                    homeFilter =
                        state.homeFilter.copy(
                            enabled = homeFiltersEnabled,
                        ),
                )
            }
        }
    }
}
