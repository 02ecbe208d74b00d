/*
 * A closed set of bottom sheet states, in which each open variant carries its own title and Closed
 * carries no data.
 */
package com.vellazo.recreational_game_detail.state

import kotlin.collections.emptyMap

internal sealed interface BottomSheetState {
    data class EditMatchup(
        val sheetTitle: String
    ) : BottomSheetState

    data class InvitePlayers(
        val inviteLink: String,
        val sheetTitle: String
    ) : BottomSheetState

    /**
     * The team scores default to an empty map, so callers may leave them out.
     */
    data class ShowParticipants(
        val currentUserId: String,
        val sheetTitle: String,
        val gameFormat: GameFormat,
        val automatedTeamScoresByGroupId: Map<String, AutomatedTeamScoreEntry> = emptyMap()
    ) : BottomSheetState

    data object Closed : BottomSheetState
}
