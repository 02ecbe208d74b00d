/*
 * Holds a team's id, name and member users as plain values.
 */
package com.vellazo.data.model.recreational_game

import com.vellazo.LucraUser

data class EditableTeamData(
    val teamId: String,
    val teamName: String,
    val teamMembers: List<LucraUser>
)
