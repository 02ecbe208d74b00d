/*
 * Describes one tournament reward: its matchup, finishing place, nullable claimedAt and viewedAt
 * strings, and an optional catalog reward.
 */
package com.vellazo.sdk.core.reward

import java.io.Serializable

data class LucraTournamentReward(
    val rewardId: String,
    val matchupId: String,
    val matchupTitle: String,
    val place: Int,
    val claimedAt: String?,
    val viewedAt: String?,
    val reward: LucraCatalogReward?,
) : Serializable
