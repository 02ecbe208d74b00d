/*
 * Shared singleton click handler that does nothing, for places that need a callback.
 */
package com.vellazo.create_sports_contest_flow.screens.create_sports_matchup

object NoOpClick : Function0<Unit> {
    override fun invoke() {
        //no op
    }
}
