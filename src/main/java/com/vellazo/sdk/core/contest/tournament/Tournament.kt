/*
 * Holds one tournament's fees, pot amounts, participants, reward and payout structures and
 * optional game as an immutable value, deriving privacy from its visibility level.
 */
package com.vellazo.sdk.core.contest.tournament

import java.util.Date

data class Tournament(
    val id: String,
    val title: String,
    val type: String,
    val iconUrl: String?,
    val fee: Double,
    val buyInAmount: Double,
    val potTotal: Double,
    val potNetAmount: Double,
    val description: String?,
    val metadata: String?,
    val status: String,
    val participants: List<Participant>,
    val expiresAt: Date?,
    val rewardStructure: List<RewardStructure>,
    val game: Game?,
    val rewardType: String? = null,
    val payoutStructure: PayoutStructure? = null,
    val visibilityLevel: String? = null,
    val totalParticipants: Int = 0
) {
    /**
     * True only for the two private visibility strings; a null or any other level yields false,
     * recomputed on each access.
     */
    val isPrivate: Boolean get() = visibilityLevel == "PRIVATE_VIEWABLE" || visibilityLevel == "PRIVATE_HIDDEN"
}
