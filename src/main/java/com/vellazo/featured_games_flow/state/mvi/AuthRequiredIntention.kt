/*
 * Defines a closed, internal set of Intention cases. Three carry data: a FeaturedTournament with a
 * flag, a FeaturedTournament alone, or a game id. Four are payload-free singletons, so an
 * exhaustive when must handle all seven.
 */
package com.vellazo.featured_games_flow.state.mvi

import com.vellazo.matchup.FeaturedTournament

internal sealed interface AuthRequiredIntention : Intention {
    data class SelectTournament(val tournament: FeaturedTournament, val autoLaunchBuyIn: Boolean) :
        AuthRequiredIntention

    data class RecreationalGameSelected(val gameId: String) : AuthRequiredIntention

    data object OpenAddOrWithdrawFundsBottomSheet : AuthRequiredIntention

    data object AddFundsClicked : AuthRequiredIntention

    data object WithdrawFundsClicked : AuthRequiredIntention

    data object OpenCodeEntryBottomSheet : AuthRequiredIntention

    data class JoinFreeBuyInTournament(val tournament: FeaturedTournament) :
        AuthRequiredIntention
}
