/*
 * Pairs a category id and name with a nullable list of games.
 */
package com.vellazo.matchup

data class RecreationalGameCategory(val id: String, val name: String, val games: List<RecreationalGameDetails>?)
