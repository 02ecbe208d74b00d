/*
 * Immutable game record: categoryIds cannot be null but may be empty, win and tracking settings
 * may be null, and minigameEnabled defaults to false.
 */
package com.vellazo.sdk.core.contest.tournament

data class Game(
    val id: String,
    val name: String,
    val description: String?,
    val iconUrl: String?,
    val imageUrl: String?,
    val imageBgUrl: String?,
    val categoryIds: List<String>,
    val winCriteria: WinCriteria?,
    val trackResults: TrackResults?,
    val minigameEnabled: Boolean = false
)
