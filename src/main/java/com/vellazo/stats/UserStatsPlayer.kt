/*
 * Holds the user's win, loss and tie counts for one player, plus name and headshot link.
 */
package com.vellazo.stats

data class UserStatsPlayer(val name: String,
                           val headshotUrl: String,
                           val id: Any,
                           val userLosses: Int,
                           val userTies: Int,
                           val userWins: Int)
