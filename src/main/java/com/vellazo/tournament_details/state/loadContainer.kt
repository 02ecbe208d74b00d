/*
 * Prepares the tournament details screen from saved state. A missing or blank matchup id puts the
 * screen in an error state and stops. Otherwise the id is stored, two flag lookups start
 * concurrently and the user and achievement observers are attached. The flag results are then
 * awaited and the demographic config is built with the configuration's KYC setting. Next the first
 * user state is resolved and reduced into the state. Finally the tournament is fetched, a joined
 * event may be emitted and periodic refresh starts.
 */
package com.vellazo.tournament_details.state

import androidx.lifecycle.SavedStateHandle
import com.vellazo.tournament_details.state.mvi.ScreenState
import com.vellazo.tournament_details.state.mvi.SideEffect
import com.vellazo.tournament_details.state.mvi.TournamentDetailsState
import com.vellazo.tournament_details.state.mvi.UserState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun TournamentDetailsViewModel.loadContainer(
    scope: CoroutineScope,
    savedStateHandle: SavedStateHandle,
    syntax: Syntax<TournamentDetailsState, SideEffect>,
) {
    val matchupId = savedStateHandle.get<String>("matchupIdConst")
        ?.takeIf { it.isNotBlank() }
    // Both a null and a blank id reach this branch, so no code below runs without a tournament id.
    if (matchupId == null) {
        syntax.reduce { state.copy(screenState = ScreenState.Error("Tournament is unavailable")) }
        return
    }
    tournamentId = matchupId

    // Both lookups run at the same time while the observers are attached, and are awaited only
    // afterwards.
    val unauthedDeferred = scope.async { unauthedAccessEnabledDeferred() }
    val demographicDeferred = scope.async { demographicConfigDeferred() }

    observeUserState()
    observeHasAchievements()

    unauthedAccessEnabled = unauthedDeferred.await()
    val demographicProperties = demographicDeferred.await()
    val configuration = configurationRepository.getLatestConfiguration().value
    // When no configuration is available, deferKycUntilWithdrawal is forced to false instead of
    // keeping the demographic value.
    demographicConfig = demographicProperties.copy(
        deferKycUntilWithdrawal = configuration?.deferKycUntilWithdrawal ?: false
    )

    // Only an explicit true counts as signed in; null is treated as signed out.
    val signedIn = authManager.isSignedIn().value() == true
    // This call must follow the await above, because it reads the flag value assigned there.
    val userState: UserState = userDelegate.subscribeToUserAndGetFirst(
        signedIn,
        unauthedAccessEnabled
    )
    syntax.reduce {
        state.copy(userState = userState)
    }

    prefetchTournamentGameId()
    fetchTournament(showLetsPlayTransition)
    if (showLetsPlayTransition) emitTournamentJoinedEvent()
    setupPeriodicRefresh()
}
