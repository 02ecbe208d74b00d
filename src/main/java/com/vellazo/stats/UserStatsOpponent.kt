/*
 * Holds the user's win, loss and tie counts against one opponent, with that opponent's username
 * and avatar.
 */
package com.vellazo.stats

data class UserStatsOpponent(val avatarUrl: String,
                             val opponentId: Any,
                             val userLosses: Int,
                             val userTies: Int,
                             val userWins: Int,
                             val username: String)
