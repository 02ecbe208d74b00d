package com.vellazo.forge.api.minigame.dto

import kotlinx.serialization.Serializable

/**
 * One game on the minigame home, with its config rows and the user's achievement and tournament
 * for it. Only gameId and name are required.
 */
@Serializable
data class MinigameHomeGameDto(
    val gameId: String,
    val name: String,
    val description: String? = null,
    val imageUrl: String? = null,
    val videoUrl: String? = null,
    val config: List<MinigameConfigRowDto> = emptyList(),
    val modeSort: List<String> = emptyList(),
    val defaultSelected: MinigameDefaultSelectedDto? = null,
    val achievement: MinigameHomeAchievementDto? = null,
    val tournament: MinigameHomeTournamentDto? = null,
)
