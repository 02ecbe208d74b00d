/*
 * One row in a matchup's player list; padding slots carry an empty userId.
 */
package com.vellazo.minigame_matchup_details.state

data class PlayerRow(
    val userId: String,
    val username: String?,
    val avatarUrl: String?,
    val score: String?,
    val isCurrentUser: Boolean,
)
