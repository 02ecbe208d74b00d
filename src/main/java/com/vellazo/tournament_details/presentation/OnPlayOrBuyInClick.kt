/*
 * Click handler that sends an analytics intention and then the join confirmation through onIntent.
 */
package com.vellazo.tournament_details.presentation

import com.vellazo.tournament_details.analytic.TournamentDetailsAnalytic
import com.vellazo.tournament_details.state.mvi.AuthRequiredIntention
import com.vellazo.tournament_details.state.mvi.Intention

internal class OnPlayOrBuyInClick(
    private val onIntent: (Intention) -> Unit,
    private val canReplay: Boolean,
) : () -> Unit {
    override fun invoke() {
        // canReplay picks the event: true tracks playAgainCTAPressed, false tracks
        // buyInCTAPressed.
        onIntent(
            if (canReplay) {
                Intention.TrackAnalytic(TournamentDetailsAnalytic.playAgainCTAPressed)
            } else {
                Intention.TrackAnalytic(TournamentDetailsAnalytic.buyInCTAPressed)
            },
        )
        // Sent second in both branches, after the tracking intention.
        onIntent(AuthRequiredIntention.ShowJoinConfirmation)
    }
}
