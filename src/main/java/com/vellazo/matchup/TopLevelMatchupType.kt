/*
 * TopLevelMatchupType holds one contest's participant groups and its mutable status, and works out
 * from them what a client shows for a given user. Status checks decide whether the contest is
 * open, locked, ended or completed, while isLive reads each group's game schedule instead of the
 * status. Viewer-relative methods first ask isCurrentUserInvolved and then
 * isJoinableByCurrentUser, and the answer decides which group counts as first, which as second,
 * and who the opponent is. Outcome difference and win state use that same first/second ordering.
 * Results change whenever status is reassigned.
 */
package com.vellazo.matchup

import com.vellazo.LucraShare
import com.vellazo.LucraUser
import com.vellazo.Reward
import com.vellazo.VerificationProcedure
import com.vellazo.sports_contests.LucraMetric
import com.vellazo.sports_contests.WinState
import java.util.Date
import kotlin.math.absoluteValue

data class TopLevelMatchupType(
    override val id: String,
    override val creatorId: String,
    override val createdAt: String,
    override val updatedAt: String,
    override var status: MatchupType.Status,
    val subtype: TopLevelMatchupSubType,
    val creator: LucraUser?,
    val visibilityLevel: MatchupVisibilityLevel,
    val participantGroups: List<ParticipantGroup>,
    val winningParticipantGroup: ParticipantGroup?,
    val ownerAsParticipant: Participant?
): MatchupType {
    /**
     * A fixed age-assurance procedure is returned whatever the subtype, status or participants.
     */
    override fun requiredVerificationProcedure(): VerificationProcedure {
        return VerificationProcedure.AgeAssuranceVerification;
    }

    /**
     * Matches if any group's team-stat schedule matches the query or any participant's username
     * contains it; String.contains is case-sensitive here, and player-stat schedules are not
     * searched.
     */
    fun isSimilarToSearchText(query: String): Boolean {
        return participantGroups.any {
            it.professionalTeamStatDetails?.schedule?.isSimilarToSearchText(query) == true
                    || it.participants.any { participant ->
                participant.user.username.contains(query)
            }
        }
    }

    /**
     * Always empty for this type.
     */
    override val shares: List<LucraShare> = emptyList()

    /**
     * Milliseconds from now until the start, negative once it has passed. For player stats the
     * earliest schedule wins, e.g. groups at now+90000 and now+30000 give 30000, or 0 with no
     * player details; for team stats only the owner's group counts, and a missing owner group or
     * team details throws.
     */
    fun startTimeInterval(): Long {
        return if (subtype == TopLevelMatchupSubType.ProfessionalSportsPlayerStat) {
            participantGroups.mapNotNull {
                it.professionalPlayerStatDetails
            }.map { it.schedule.date.time - Date().time }.minOfOrNull { it } ?: 0
        } else if (subtype == TopLevelMatchupSubType.ProfessionalSportsTeamStat) {
            (getOwnerParticipantGroup().professionalTeamStatDetails!!.schedule.date.time - Date().time)
        } else {
            0
        }
    }

    /**
     * Cancellations, both closed states, DISPUTE and UNKNOWN all count as ended; the set is
     * identical to isContestClosed.
     */
    override fun isEnded(): Boolean {
        return status == MatchupType.Status.CANCELED_BY_OWNER
                || status == MatchupType.Status.CANCELED_GAME_CANCELED
                || status == MatchupType.Status.CANCELED_NOT_ACCEPTED
                || status == MatchupType.Status.CANCELED_PLAYER_INACTIVE
                || status == MatchupType.Status.CLOSED
                || status == MatchupType.Status.CLOSED_TIE
                || status == MatchupType.Status.DISPUTE
                || status == MatchupType.Status.CANCELED_THROUGH_API
                || status == MatchupType.Status.CANCELED_TIMEOUT
                || status == MatchupType.Status.CANCELED_DISPUTE
                || status == MatchupType.Status.UNKNOWN
    }
    /**
     * isLive reads schedules rather than status, so an OPEN or CONFIRMED contest still shows
     * values once its game is in progress.
     */
    fun hasMetricValuesToShow(): Boolean {
        return isLive() || isLocked() || isEnded()
    }

    /**
     * Only the two closed states count; cancelled or disputed contests are ended but not
     * completed.
     */
    val isCompletedContest: Boolean
    get () {
        return status == MatchupType.Status.CLOSED || status == MatchupType.Status.CLOSED_TIE
    }

    private fun isLocked(): Boolean {
        return status == MatchupType.Status.LOCKED
    }

    fun isOpen(): Boolean {
        return status == MatchupType.Status.OPEN
    }

    fun isConfirmed(): Boolean {
        return status == MatchupType.Status.CONFIRMED
    }

    /**
     * The any() scan continues only past groups with recreational, team or no details; the first
     * group reaching the player-stat branch stops it.
     */
    fun isLive(): Boolean {
        return participantGroups.any {
            // Branch order matters: a group that also has player or team details is still treated
            // as not live if it has recreational details.
            when {
                it.recreationalGameStatDetails != null -> {
                    // Recreational details carry no in-progress state: not live.
                    false
                }
                it.professionalPlayerStatDetails != null -> {
                    // The first group with player stat details decides the result
                    return it.professionalPlayerStatDetails!!.schedule.inProgress
                }
                // Team details only make the result true; a team game not in progress lets the
                // scan move to the next group.
                it.professionalTeamStatDetails != null -> {
                    (it.professionalTeamStatDetails?.schedule?.inProgress == true)
                }
                else -> false
            }
        }
    }

    private fun isContestClosed(): Boolean {

        return status == MatchupType.Status.CANCELED_BY_OWNER
                || status == MatchupType.Status.CANCELED_GAME_CANCELED
                || status == MatchupType.Status.CANCELED_NOT_ACCEPTED
                || status == MatchupType.Status.CANCELED_PLAYER_INACTIVE
                || status == MatchupType.Status.CLOSED
                || status == MatchupType.Status.CLOSED_TIE
                || status == MatchupType.Status.DISPUTE
                || status == MatchupType.Status.UNKNOWN
                || status == MatchupType.Status.CANCELED_THROUGH_API
                || status == MatchupType.Status.CANCELED_TIMEOUT
                || status == MatchupType.Status.CANCELED_DISPUTE
    }

    /**
     * Remaining time is hidden for exactly the statuses isEnded treats as ended.
     */
    fun shouldDisplayRemainingTime(): Boolean {
        return !isContestClosed()
    }

    /**
     * Counts groups with at least one participant; joinability needs this to be exactly 1.
     */
    private fun numberOfGroupsWithParticipants(): Int {
        return participantGroups.filter { it.participants.isNotEmpty() }.size
    }

    /**
     * Null when every group already has someone in it.
     */
    fun firstJoinableGroup(): ParticipantGroup? {
        return participantGroups.firstOrNull { it.participants.isEmpty() }
    }

    private fun getFirstGroupWithUser(user: LucraUser?): ParticipantGroup? {
        // With a null user the elvis return exits the whole function, because firstOrNull is
        // inline, so the result is null rather than a scan.
        return participantGroups.firstOrNull { it.containParticipant(user ?: return null) }
    }

    private fun getFirstGroupWithoutUser(user: LucraUser?): ParticipantGroup? {
        // A null user gives null here too, not the first group.
        return participantGroups.firstOrNull { !it.containParticipant(user ?: return null) }
    }

    fun isOwner(user: LucraUser): Boolean {
        // Ownership compares ids only, so a creator object is not needed.
        return creatorId == user.id
    }
    fun canSendInvites(user: LucraUser): Boolean {
        return isOwner(user) && isOpen()
    }

    fun tenantReward(): Reward? {
        // Reads the first participant of the first group; null when either is empty.
        return participantGroups.firstOrNull()?.participants?.firstOrNull()?.tenantReward
    }

    fun getOwnerParticipant(): Participant? {
        return ownerAsParticipant
    }

    fun getOwnerParticipantGroup(): ParticipantGroup {
        // first() throws NoSuchElementException if no group contains the creator.
        return participantGroups.first { it.containParticipant(creator) }
    }

    private fun getNonOwnerParticipantGroup(): ParticipantGroup {
        // Falls back to the last group when every group contains the creator, and throws only when
        // there are no groups.
        return participantGroups.firstOrNull { !it.containParticipant(creator) }
            ?: participantGroups.lastOrNull()
            ?: throw IllegalStateException("No participant groups found")
    }

    fun isUserInvolvedOrCanJoin(currentUser: LucraUser?): Boolean {
        return isCurrentUserInvolved(currentUser) || isJoinableByCurrentUser(currentUser)
    }

    fun isJoinableByCurrentUser(currentUser: LucraUser?): Boolean {
        // Example: two groups, the creator in one and the other empty, status OPEN, user in
        // neither: one filled group, so joinable. Once the second group fills, the count is 2 and
        // joining stops.
        return currentUser != null && isOpen() && numberOfGroupsWithParticipants() == 1 && getFirstGroupWithUser(currentUser) == null
    }

    fun isCurrentUserInvolved(currentUser: LucraUser?): Boolean {
        return currentUser != null && getFirstGroupWithUser(currentUser) != null
    }

    fun firstUsername(currentUser: LucraUser, replaceText: String = "You"): String {
        // A viewer who is involved or can join sees replaceText; otherwise the creator's name,
        // with the fixed "You" (not replaceText) when the creator is null.
        return if (isUserInvolvedOrCanJoin(currentUser)) replaceText else creator?.username ?: "You"
    }

    fun firstUser(currentUser: LucraUser): LucraUser {
        // Falls back to currentUser when there is no creator, so the result is never null.
        return if (isUserInvolvedOrCanJoin(currentUser)) currentUser else creator ?: currentUser
    }

    fun secondUser(currentUser: LucraUser): LucraUser? {
        return when {
            // An involved user's opponent is the first participant of the first group without
            // them; a null user is impossible here because the parameter is non-null.
            isCurrentUserInvolved(currentUser) -> getFirstGroupWithoutUser(currentUser)?.participants?.firstOrNull()?.user
            // A prospective joiner faces the creator directly.
            isJoinableByCurrentUser(currentUser) -> creator
            else -> participantGroups.firstOrNull { !it.containParticipant(creator) }?.participants?.firstOrNull()?.user
        }
    }

    /**
     * Puts the viewer's side first: their own group, the group they would join, or the owner's
     * group for spectators.
     */
    fun firstParticipantGroup(currentUser: LucraUser): ParticipantGroup {
        return when {
            // The !! holds because isCurrentUserInvolved has just found that group.
            isCurrentUserInvolved(currentUser) -> getFirstGroupWithUser(currentUser)!!
            isJoinableByCurrentUser(currentUser) -> getNonOwnerParticipantGroup()
            else -> getOwnerParticipantGroup()
        }
    }

    fun secondParticipantGroup(currentUser: LucraUser): ParticipantGroup {
        return when {
            isCurrentUserInvolved(currentUser) ->
                getFirstGroupWithoutUser(currentUser) ?: participantGroups.firstOrNull()
                ?: throw IllegalStateException("No participant groups found for contest $id")
            // Mirrors firstParticipantGroup: a joiner sees the owner's group second.
            isJoinableByCurrentUser(currentUser) -> getOwnerParticipantGroup()
            else -> participantGroups.firstOrNull { !it.containParticipant(creator) }
                ?: participantGroups.lastOrNull()
                ?: throw IllegalStateException("No participant groups found for contest $id")
        }
    }

    /**
     * Returns |difference| and the win state from the first group's point of view. Team stats take
     * the state from the sign of the difference; player stats compare spread-adjusted metric
     * values according to the comparison types of both groups.
     */
    fun getOutcomeDifferenceAbsAndWinState(currentUser: LucraUser):  Pair<Double, WinState> {
        val outcomeDifference = getOutcomeDifference(currentUser)
        val abs = outcomeDifference.absoluteValue
        if (subtype == TopLevelMatchupSubType.ProfessionalSportsTeamStat) {
            return Pair(abs, if (outcomeDifference > 0) WinState.Win else if (outcomeDifference < 0) WinState.Loss else WinState.Tie)
        } else if (subtype == TopLevelMatchupSubType.ProfessionalSportsPlayerStat) {
            // Stays Win when any comparison type or metric value is missing, because the check
            // below is then skipped.
            var winState: WinState = WinState.Win

            val firstGroup = firstParticipantGroup(currentUser)
            val secondGroup = secondParticipantGroup(currentUser)
            // Only the first group's spread is applied, defaulting to 0.0.
            val metricValueSpread: Double = firstGroup.professionalPlayerStatDetails?.spread ?: 0.0
            val firstComparisonType: LucraMetric.ComparisonType? =  firstGroup.professionalPlayerStatDetails?.metric?.comparisonType
            val secondComparisonType: LucraMetric.ComparisonType? =  secondGroup.professionalPlayerStatDetails?.metric?.comparisonType
            val firstUserMetricValue: Double? = firstGroup.professionalPlayerStatDetails?.metricValue
            val secondUserMetricValue: Double? = secondGroup.professionalPlayerStatDetails?.metricValue
            if (firstComparisonType != null && secondComparisonType != null && firstUserMetricValue != null && secondUserMetricValue != null) {
                val comparisonTypePair = Pair(firstComparisonType, secondComparisonType)
                // Pairs of matching less-than types go to the final branch, where the lower
                // adjusted value wins, e.g. 3 + 0.5 = 3.5 against 4 gives Win.
                if (comparisonTypePair != Pair(LucraMetric.ComparisonType.LESS_THAN, LucraMetric.ComparisonType.LESS_THAN)
                    && comparisonTypePair != Pair(LucraMetric.ComparisonType.LESS_THAN_SAME_STAT_AND_SCHEDULE, LucraMetric.ComparisonType.LESS_THAN_SAME_STAT_AND_SCHEDULE)) {
                    // Both greater-than: the higher adjusted value wins, e.g. 20 + (-1.5) = 18.5
                    // against 19 gives Loss.
                    if (comparisonTypePair == Pair(LucraMetric.ComparisonType.GREATER_THAN, LucraMetric.ComparisonType.GREATER_THAN)) {
                        if (firstUserMetricValue + metricValueSpread > secondUserMetricValue) {
                            winState = WinState.Win
                        } else if (firstUserMetricValue + metricValueSpread < secondUserMetricValue) {
                            winState = WinState.Loss
                        } else {
                            winState = WinState.Tie
                        }
                    } else {
                        // Mismatched or other comparison pairs are reported as a tie.
                        winState = WinState.Tie
                    }
                } else {
                    if (firstUserMetricValue + metricValueSpread < secondUserMetricValue) {
                        winState = WinState.Win
                    } else if (firstUserMetricValue + metricValueSpread > secondUserMetricValue) {
                        winState = WinState.Loss
                    } else {
                        winState = WinState.Tie
                    }
                }
            }

            // abs comes from getOutcomeDifference, which returns 0.0 when the player spread is
            // missing instead of defaulting it as above.
            return Pair(abs, winState)

        }

        // Subtypes other than the two professional ones get a zero tie.
        return Pair(0.0, WinState.Tie)
    }

    /**
     * Difference is first value + first group's spread − second value, e.g. team stat 21 + 3.5 −
     * 24 = 0.5. Both groups are resolved before the subtype check, so their lookups can throw for
     * any subtype.
     */
    private fun getOutcomeDifference(currentUser: LucraUser): Double {
        val firstParticipantGroup = firstParticipantGroup(currentUser)
        val secondParticipantGroup = secondParticipantGroup(currentUser)
        if (subtype == TopLevelMatchupSubType.ProfessionalSportsTeamStat) {
            val firstGroupValue = firstParticipantGroup.professionalTeamStatDetails?.metricValue ?: return 0.0
            val secondGroupValue = secondParticipantGroup.professionalTeamStatDetails?.metricValue ?: return 0.0
            // The !! follows the null check just above, which would otherwise have returned 0.0.
            return firstGroupValue + firstParticipantGroup.professionalTeamStatDetails!!.spread - secondGroupValue
        } else if (subtype == TopLevelMatchupSubType.ProfessionalSportsPlayerStat) {
            // Any missing spread or metric value makes the difference 0.0.
            val spread = firstParticipantGroup.professionalPlayerStatDetails?.spread ?: return 0.0
            val firstGroupValue = firstParticipantGroup.professionalPlayerStatDetails?.metricValue ?: return 0.0
            val secondGroupValue = secondParticipantGroup.professionalPlayerStatDetails?.metricValue ?: return 0.0
            return firstGroupValue + spread - secondGroupValue
        }

        return 0.0
    }

    fun getOutcomeDifferenceAbsolute(currentUser: LucraUser): Double {
        return getOutcomeDifference(currentUser).absoluteValue
    }


// MatchupStatus Conveniences
    fun resultText(currentUser: LucraUser): String {
        when (status) {
            // Only these four cancellations short-circuit; other cancel statuses fall through to
            // the outcome lookup.
            MatchupType.Status.CANCELED_BY_OWNER,
            MatchupType.Status.CANCELED_TIMEOUT,
            MatchupType.Status.CANCELED_THROUGH_API,
            MatchupType.Status.CANCELED_DISPUTE -> return "Contest Cancelled"
            else -> {}
        }
        // "error" covers a user in no group and an outcome that is null or not one of the three
        // listed.
        return when (getFirstGroupWithUser(currentUser)?.outcome) {
            ParticipantGroupOutcome.Tie -> "You tied"
            ParticipantGroupOutcome.Win -> "You won"
            ParticipantGroupOutcome.Loss -> "You lost"
            else -> "error"
        }
    }

    fun firstUserWinState(currentUser: LucraUser): WinState? {
        // Cancellations, CLOSED_TIE and UNKNOWN read as a tie; only CLOSED consults the user's
        // group outcome, and every other status gives null.
        return when (status) {
            MatchupType.Status.CANCELED_BY_OWNER,
            MatchupType.Status.CANCELED_TIMEOUT,
            MatchupType.Status.CANCELED_THROUGH_API,
            MatchupType.Status.CANCELED_DISPUTE,
            MatchupType.Status.CLOSED_TIE,
            MatchupType.Status.UNKNOWN -> WinState.Tie
            MatchupType.Status.CLOSED -> {
                when (getFirstGroupWithUser(currentUser)?.outcome) {
                    ParticipantGroupOutcome.Tie -> WinState.Tie
                    ParticipantGroupOutcome.Win -> WinState.Win
                    ParticipantGroupOutcome.Loss -> WinState.Loss
                    else -> null
                }
            }
            else -> null
        }
    }

// WagerStatus Conveniences
    fun currentUserPayout(currentUser: LucraUser): Double {
        // 0.0 when the user is in no group or the wager is null; first() throws if that group has
        // no participant with the user's id.
        return getFirstGroupWithUser(currentUser)?.participants?.first { it.user.id == currentUser.id }?.wager ?: return 0.0
    }

    /**
     * Rebuilt on every read; missing player, team or sport names become empty strings, a missing
     * opponent becomes the text "null", and the owner lookup throws if no group contains the
     * creator.
     */
    override val analyticsProperties: Map<String, String>
        get() {
            return mapOf(
                "ownerUser" to creatorId,
                "opponentUser" to getNonOwnerParticipantGroup().participants.firstOrNull()?.user?.id.toString(),
                "type" to subtype.name,
                "ownerPlayer" to (getOwnerParticipantGroup().professionalPlayerStatDetails?.player?.fullName ?: ""),
                "opponentPlayer" to (getNonOwnerParticipantGroup().professionalPlayerStatDetails?.player?.fullName ?: ""),
                "ownerPlayerTeam" to (getOwnerParticipantGroup().professionalPlayerStatDetails?.player?.team?.name ?: ""),
                "opponentPlayerTeam" to (getNonOwnerParticipantGroup().professionalPlayerStatDetails?.player?.team?.name ?: ""),
                "ownerPlayerSport" to (getOwnerParticipantGroup().professionalPlayerStatDetails?.player?.sport?.name ?: ""),
                "opponentPlayerSport" to (getNonOwnerParticipantGroup().professionalPlayerStatDetails?.player?.sport?.name ?: ""))
        }
}
