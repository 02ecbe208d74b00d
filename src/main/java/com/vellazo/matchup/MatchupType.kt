/*
 * Defines the contract that every matchup kind implements: identity, creator, shares, timestamps,
 * analytics properties, a mutable status, an end check and its required verification procedure. It
 * also nests the per-user wager-share type and the Status enum, which maps raw strings to values.
 */
package com.vellazo.matchup

import com.vellazo.LucraShare
import com.vellazo.LucraUser
import com.vellazo.VerificationProcedure

sealed interface MatchupType {
    fun isEnded(): Boolean
    val shares: List<LucraShare>
    val creatorId: String
    val id: String
    /**
     * Because this is a var, each implementation must let callers set the status in place.
     */
    var status: Status
    val createdAt: String
    val updatedAt: String
    val analyticsProperties: Map<String, String>

    fun requiredVerificationProcedure(): VerificationProcedure

    data class MatchupTeamUser(
        val user: LucraUser,
        val wagerPercentage: Double
    )

    enum class Status(val rawValue: String) {
        OPEN("OPEN"),
        CONFIRMED("CONFIRMED"),
        CLOSED("CLOSED"),
        CLOSED_TIE("CLOSED_TIE"),
        CANCELED_TIMEOUT("CANCELED_TIMEOUT"),
        CANCELED_BY_OWNER("CANCELED_BY_OWNER"),
        CANCELED_THROUGH_API("CANCELED_THROUGH_API"),
        CANCELED_DISPUTE("CANCELED_DISPUTE"),
        PENDING_OUTCOMES("PENDING_OUTCOMES"),
        CANCELED_GAME_CANCELED("CANCELED_GAME_CANCELED"),
        CANCELED_NOT_ACCEPTED("CANCELED_NOT_ACCEPTED"),
        CANCELED_PLAYER_INACTIVE("CANCELED_PLAYER_INACTIVE"),
        DISPUTE("DISPUTE"),
        LOCKED("LOCKED"),
        UNKNOWN("UNKNOWN");

        companion object {
            /**
             * The match is exact and case-sensitive, so "open" yields UNKNOWN instead of throwing.
             */
            fun from(rawValue: String): Status {
                return Status.entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN
            }
        }
    }
}
