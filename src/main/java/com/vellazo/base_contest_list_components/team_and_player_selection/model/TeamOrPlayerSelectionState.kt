/*
 * Models the team-or-player selection screen as Loading, Team or Player, where Team and Player
 * each carry their own title, selection title and search hint text.
 */
package com.vellazo.base_contest_list_components.team_and_player_selection.model

sealed class TeamOrPlayerSelectionState(
    val title: String = "",
    val selectionTitle: String = "",
    val searchHint: String = ""
) {
    /**
     * Loading keeps the constructor defaults for all three strings.
     */
    data object Loading : TeamOrPlayerSelectionState()

    data object Team : TeamOrPlayerSelectionState(
        title = "SELECT TEAM",
        selectionTitle = "TEAM VS TEAM",
        searchHint = "Search Teams"
    )

    data object Player : TeamOrPlayerSelectionState(
        title = "SELECT A PLAYER",
        selectionTitle = "PLAYER VS PLAYER",
        searchHint = "Search Players"
    )
}
