/*
 * A game to build a rewards section for, with an optional logo.
 */
package com.vellazo.minigames_rewards.state

data class RewardsGame(
    val gameId: String,
    val logoUrl: String?,
)
