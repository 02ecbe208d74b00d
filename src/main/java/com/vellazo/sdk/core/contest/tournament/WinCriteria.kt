/*
 * Holds a game's win rules, and toTournament assigns it a fresh random UUID.
 */
package com.vellazo.sdk.core.contest.tournament

data class WinCriteria(
    val id: String,
    val name: String,
    val description: String?,
    val instructions: List<Instructions>
)
