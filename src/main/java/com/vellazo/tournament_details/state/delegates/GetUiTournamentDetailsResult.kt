/*
 * Outcome of loading tournament details: either the loaded UI details or a failure message.
 */
package com.vellazo.tournament_details.state.delegates

import com.vellazo.matchup.UiTournamentDetails

internal sealed interface GetUiTournamentDetailsResult {

    data class Success(val tournament: UiTournamentDetails) : GetUiTournamentDetailsResult

    data class Failed(val message: String) : GetUiTournamentDetailsResult
}
