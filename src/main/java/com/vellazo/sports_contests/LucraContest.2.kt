/*
 * Represents a wager contest between an owner and an optional opponent, and answers every
 * per-viewer question relative to the viewing user. firstUser and firstWager pick the viewer's own
 * side, or the side a joinable viewer would take, and secondUser and secondWager pick the other
 * side. Usernames, stakes, win states and statement text all go through these selectors, so they
 * must keep the same rule. The companion formats projection or season-average labels, scaling by a
 * games count taken from the interval.
 */
package com.vellazo.sports_contests

import com.vellazo.LucraShare
import com.vellazo.LucraUser
import com.vellazo.Reward
import com.vellazo.SportsContest
import com.vellazo.common.roundOneDecimal
import com.vellazo.matchup.sports_impl.SportsInterval

/**
 * owner, opponent, status and showDeclineButton are var, so the contest can change after
 * construction.
 */
public data class LucraContest(
    override val id: String,
    override val createdAt: String,
    override val updatedAt: String,
    val isPublic: Boolean,
    override var owner: LucraUser?,
    val ownerWager: LucraWager,
    override var opponent: LucraUser?,
    val opponentWager: LucraWager?,
    override var status: Status,
    override val winnerId: String?,
    val archive: Boolean,
    val startInterval: SportsInterval,
    val reward: Reward?,
    var showDeclineButton: Boolean = false,
    override val shares: List<LucraShare>
) : SportsContest {

    /**
     * A missing owner turns into the text "null" through toString. A missing opponent user becomes
     * "". A missing opponent wager makes the player, sport and wager entries "null". Missing team
     * names fall back to "".
     */
    override fun getAnalyticsProperties(): Map<String, String> {
        return mapOf(
            "ownerUser" to owner?.id.toString(),
            "opponentUser" to (opponent?.id ?: "").toString(),
            "ownerPlayer" to ownerWager.player.fullName,
            "ownerPlayerTeam" to (ownerWager.player.team?.fullName ?: ""),
            "opponentPlayer" to opponentWager?.player?.fullName.toString(),
            "opponentPlayerTeam" to (opponentWager?.player?.team?.fullName ?: ""),
            "ownerPlayerSport" to ownerWager.player.sport.id,
            "opponentPlayerSport" to (opponentWager?.player?.sport?.id).toString(),
            "ownerWager" to ownerWager.atStake.toString(),
            "opponentWager" to (opponentWager?.atStake).toString()
        )
    }

    /**
     * This contest type always returns an empty string, whoever the viewer is.
     */
    override fun teamIdToJoinContest(currentUserId: String): String {
        return ""
    }

    /**
     * Both wagers must exist for the viewer, or the !! throws. For example, an owner viewing
     * before an opponent wager exists hits a null second wager. The viewer is passed as both user
     * arguments.
     */
    override fun theStatementText(currentUser: LucraUser): String {
        val firstWager = this.firstWager(currentUser)!!
        val secondWager = this.secondWager(currentUser)!!
        return TheStatementWithSpread.statementText(
            currentUser,
            currentUser,
            firstWager,
            secondWager,
            startInterval
        )
    }

    /**
     * For example, an opponent viewer is their own first user and gets replaceText. An outsider
     * viewing a locked contest gets the owner's username.
     */
    override fun firstUsername(currentUser: LucraUser?, replaceText: String): String? {
        return if (currentUser != null && firstUser(currentUser) != null) {
            if (firstUser(currentUser)?.id == currentUser.id) {
                replaceText
            } else {
                firstUser(currentUser)!!.username
            }
        } else {
            null
        }
    }

    /**
     * A joinable viewer is placed in the opponent slot, so this returns the still-null opponent.
     * Any other non-opponent viewer, owner or outsider, sees the owner first.
     */
    override fun firstUser(currentUser: LucraUser?): LucraUser? {
        return when {
            currentUser == null -> null
            currentUser.id == opponent?.id || isJoinableByCurrentUser(currentUser) -> opponent
            else -> owner
        }
    }

    override fun secondUser(currentUser: LucraUser?): LucraUser? {
        return when {
            currentUser == null -> null
            currentUser.id == opponent?.id || isJoinableByCurrentUser(currentUser) -> owner
            else -> opponent
        }
    }

    /**
     * CLOSED is decided only by winnerId. Live statuses compare the two wagers and need a non-null
     * first wager. Every other status, including CLOSED_TIE, the cancellations and DISPUTE,
     * reports Tie.
     */
    override fun firstUserWinState(currentUser: LucraUser): WinState {
        return when (status) {
            Status.CLOSED -> if (isFirstUserWinner(currentUser))
                WinState.Win else WinState.Loss
            Status.OPEN, Status.CONFIRMED, Status.LOCKED -> {
                val firstWager = this.firstWager(currentUser)!!
                firstWager.winState(this.secondWager(currentUser))
            }
            else -> WinState.Tie
        }
    }

    /**
     * Mirrors firstUserWinState, so both sides come from one decision.
     */
    override fun secondUserWinState(currentUser: LucraUser): WinState =
        with(WinState.Loss) { firstUserWinState(currentUser).opposite }

    /**
     * Gives 0.0 for a null viewer or a missing wager, and so does firstWagertoWin.
     */
    override fun firstWagerAtStake(currentUser: LucraUser?): Double = firstWager(currentUser)?.atStake ?: 0.0

    override fun firstWagertoWin(currentUser: LucraUser?): Double = firstWager(currentUser)?.toWin ?: 0.0

    override fun shouldShowDeclineButton(): Boolean = showDeclineButton

    override fun secondWagerAtStake(currentUser: LucraUser): Double = secondWager(currentUser)?.atStake ?: 0.0

    /**
     * Compares ids, so a null viewer matches a contest whose owner is null.
     */
    override fun isCurrentUserOwner(currentUser: LucraUser?): Boolean = owner?.id == currentUser?.id

    /**
     * A null winnerId, as on a still-running contest, always yields false.
     */
    override fun isFirstUserWinner(currentUser: LucraUser): Boolean =
        winnerId != null && firstUser(currentUser)?.id == winnerId

    /**
     * Only OPEN, CONFIRMED and LOCKED count as not ended. UNKNOWN is treated as ended.
     */
    override fun isEnded(): Boolean =
        status == Status.CANCELED_THROUGH_API || status == Status.CANCELED_BY_OWNER || status == Status.CANCELED_GAME_CANCELED || status == Status.CANCELED_NOT_ACCEPTED || status == Status.CANCELED_PLAYER_INACTIVE || status == Status.CANCELED_TIMEOUT || status == Status.CANCELED_DISPUTE || status == Status.CLOSED || status == Status.CLOSED_TIE || status == Status.DISPUTE || status == Status.UNKNOWN

    /**
     * All four must hold: there is a viewer, the viewer is not the owner, no opponent has joined
     * yet, and the status is OPEN.
     */
    override fun isJoinableByCurrentUser(currentUser: LucraUser?): Boolean =
        currentUser != null && currentUser.id != owner?.id && opponent == null && status == Status.OPEN

    override fun isCurrentUserInvolved(currentUser: LucraUser?): Boolean =
        currentUser != null && (owner?.id == currentUser.id || opponent?.id == currentUser.id)

    override fun isCurrentUserInvolvedOrCanJoin(currentUser: LucraUser?): Boolean =
        isCurrentUserInvolved(currentUser) || isJoinableByCurrentUser(currentUser)

    /**
     * Uses the same conditions as firstUser, so a wager always stays paired with its user.
     */
    fun firstWager(currentUser: LucraUser?): LucraWager? = when {
        currentUser == null -> null
        currentUser.id == opponent?.id || isJoinableByCurrentUser(currentUser) -> opponentWager
        else -> ownerWager
    }

    /**
     * Must stay the mirror of firstWager, as secondUser is of firstUser.
     */
    fun secondWager(currentUser: LucraUser?): LucraWager? = when {
        currentUser == null -> null
        currentUser.id == opponent?.id || isJoinableByCurrentUser(currentUser) -> ownerWager
        else -> opponentWager
    }

    /**
     * Each rawValue equals the constant's name.
     */
    enum class Status(val rawValue: String) {
        CANCELED_BY_OWNER("CANCELED_BY_OWNER"), CANCELED_THROUGH_API("CANCELED_THROUGH_API"), CANCELED_GAME_CANCELED("CANCELED_GAME_CANCELED"), CANCELED_NOT_ACCEPTED(
            "CANCELED_NOT_ACCEPTED"
        ),
        CANCELED_PLAYER_INACTIVE("CANCELED_PLAYER_INACTIVE"), CLOSED("CLOSED"), CLOSED_TIE("CLOSED_TIE"), CONFIRMED(
            "CONFIRMED"
        ),
        DISPUTE("DISPUTE"), LOCKED("LOCKED"), OPEN("OPEN"), CANCELED_TIMEOUT("CANCELED_TIMEOUT"), CANCELED_DISPUTE(
            "CANCELED_DISPUTE"
        ),
        UNKNOWN("UNKNOWN");

        companion object {
            /**
             * Any unrecognised string maps to UNKNOWN, which isEnded reports as ended.
             */
            fun findByRawValue(rawValue: String): Status =
                entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN
        }
    }

    companion object {

        /**
         * Prefers the projection over the season average, and uses "PROJECTED: --" when neither
         * exists or the player or metric is null.
         */
        fun projectionOrSeasonAvg(player: LucraPlayer?, metric: LucraMetric?, interval: SportsInterval): String {
            if (player == null || metric == null) {
                return "PROJECTED: --"
            }
            // An interval of 1 divides by 1, and any other value n divides by n - 1. For example,
            // with an interval of 4 and a projection of 24.0, gp is 3 and the label is "PROJECTED:
            // 8.0".
            val gp = if (interval.interval != 1) {
                interval.interval - 1
            } else {
                interval.interval
            }
            val projection = player.projectedStateForMetric(metric)?.parsedValue()
            val avg = player.seasonAvgStatForMetric(metric)?.parsedValue()
            // The value is rounded before dividing and rounded again after it.
            return if (projection != null) {
                "PROJECTED: ${(projection.roundOneDecimal() / gp).roundOneDecimal()}"
            } else if (avg != null) {
                "SZN AVG: ${(avg.roundOneDecimal() / gp).roundOneDecimal()}"
            } else {
                "PROJECTED: --"
            }
        }

        /**
         * Does the same computation as projectionOrSeasonAvg, but prefixes the label with the
         * metric's uppercased shortName. The null player or metric fallback has no prefix, while
         * the no-data fallback keeps it.
         */
        fun projectionOrSeasonAvgMetricDetailed(
            player: LucraPlayer?,
            metric: LucraMetric?,
            interval: SportsInterval
        ): String {
            if (player == null || metric == null) {
                return "PROJECTED: --"
            }
            val gp = if (interval.interval != 1) {
                interval.interval - 1
            } else {
                interval.interval
            }
            val projection = player.projectedStateForMetric(metric)?.parsedValue()
            val avg = player.seasonAvgStatForMetric(metric)?.parsedValue()
            return if (projection != null) {
                "${metric.shortName.uppercase()} Proj: ${(projection.roundOneDecimal() / gp).roundOneDecimal()}"
            } else if (avg != null) {
                "${metric.shortName.uppercase()} SZN AVG: ${(avg.roundOneDecimal() / gp).roundOneDecimal()}"
            } else {
                "${metric.shortName.uppercase()} Proj: --"
            }
        }

    }

}
