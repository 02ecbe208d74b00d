/*
 * A flow collector that calls the create-matchup navigation with a null matchup id for each
 * emitted signal.
 */
package com.vellazo.contest_details

import kotlinx.coroutines.flow.FlowCollector

class CreateAnotherNavigationCollector(
    private val navigateToCreateTopLevelMatchup: (matchupId: String?) -> Unit
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) = navigateToCreateTopLevelMatchup.invoke(null)
}
