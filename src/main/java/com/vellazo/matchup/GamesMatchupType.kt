/*
 * Models a recreational game matchup between at most two teams, with teams[0] as the owner team
 * and teams[1] as the opponent, and works out what a given current user should see. firstTeam and
 * secondTeam choose the current user's side and the other side. Both choices depend on
 * isJoinableByCurrentUser, which finds the invited team through textShareTeamId or through a share
 * sent to that user. The name, payout and outcome helpers all go through those two choosers, and
 * state combines status, membership and joinability into one IRLState. isComplete and isDisputed
 * are fixed when the object is built, while every other helper repeats its team lookups on each
 * call.
 */
package com.vellazo.matchup

import com.vellazo.LucraShare
import com.vellazo.LucraUser
import com.vellazo.VerificationProcedure
import com.vellazo.common.wholeNumberOrRoundTwoDecimalString
import com.vellazo.sports_contests.WinState

data class GamesMatchupType(
    override val id: String,
    override val createdAt: String,
    override val updatedAt: String,
    val game: RecreationalGameDetails,
    override var status: MatchupType.Status,
    val isArchive: Boolean,
    val textShareTeamId: String? = null,
    override val shares: List<LucraShare>,
    val teams: List<GamesMatchupTeam>,
    val closedAt: String?,
    override val creatorId: String,
) : MatchupType {

    /**
     * Every games matchup asks for full KYC, whatever the stake or status.
     */
    override fun requiredVerificationProcedure(): VerificationProcedure {
        return VerificationProcedure.FullKYCVerification
    }
    /**
     * The owner team's wager, or 0.0 when teams is empty.
     */
    val atStake: Double
    get() = ownerTeam()?.wagerAmount ?: 0.0
    /**
     * Computed once from the status given at construction, whereas isEnded and isCancelled read
     * status on each call. CANCELED_BY_OWNER and CANCELED_THROUGH_API are not counted here, so
     * state relies on isCancelled to catch them first.
     */
    private val isComplete = when(status) {
        MatchupType.Status.CLOSED,
        MatchupType.Status.CLOSED_TIE,
        MatchupType.Status.CANCELED_DISPUTE,
        MatchupType.Status.CANCELED_TIMEOUT -> true
        else -> false
    }
    /**
     * Like isComplete, this is fixed from the status given at construction.
     */
    val isDisputed = status == MatchupType.Status.CANCELED_DISPUTE
    /**
     * Covers every cancelled and closed status plus UNKNOWN. OPEN, CONFIRMED and PENDING_OUTCOMES
     * are not listed, so they return false.
     */
    override fun isEnded(): Boolean {
        return status == MatchupType.Status.CANCELED_BY_OWNER || status == MatchupType.Status.CANCELED_TIMEOUT
                || status == MatchupType.Status.CANCELED_DISPUTE || status == MatchupType.Status.CLOSED
                || status == MatchupType.Status.CLOSED_TIE || status == MatchupType.Status.UNKNOWN
                || status == MatchupType.Status.CANCELED_THROUGH_API
    }
    /**
     * Every key is always present. toString on a null id, wager or outcome gives the text "null",
     * so a one-member owner team yields firstTeamSecondUserUser = "null". Category ids are joined
     * with ", ".
     */
    override val analyticsProperties: Map<String, String> get() {
        return mapOf(
            "firstTeamFirstUserUser" to ownerTeam()?.users?.getOrNull(0)?.user?.id.toString(),
            "firstTeamSecondUserUser" to ownerTeam()?.users?.getOrNull(1)?.user?.id.toString(),
            "secondTeamFirstUserUser" to opponentTeam()?.users?.getOrNull(0)?.user?.id.toString(),
            "secondTeamSecondUserUser" to opponentTeam()?.users?.getOrNull(1)?.user?.id.toString(),
            "ownerWager" to ownerTeam()?.wagerAmount.toString(),
            "opponentWager" to opponentTeam()?.wagerAmount.toString(),
            "game" to game.name,
            "winnerOutcome" to ownerTeam()?.outcome.toString(),
            "opponentOutcome" to opponentTeam()?.outcome.toString(),
            "gameCategories" to game.categoryIds.joinToString(", ")
        )
    }

    /**
     * Each rawValue is the same as its constant's name, for example CLOSED_TIE carries
     * "CLOSED_TIE".
     */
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

        UNKNOWN("UNKNOWN")
    }

    /**
     * A non-blank textShareTeamId applies to any user. Otherwise the first share addressed to
     * userId, matched by sentToUser or by receivingUserId, supplies the team id, and null means no
     * invite was found.
     */
    fun teamIdToJoinContest(userId: String): String? {
        return if (textShareTeamId.isNullOrBlank()) {
            shares.find { it.sentToUser?.id == userId || it.receivingUserId == userId }?.teamId
        } else {
            textShareTeamId
        }
    }

    /**
     * With isInvites, the users come from the invite view of the team, which can list the current
     * user before they have joined. A null currentUser gives an empty list.
     */
    fun firstTeamUsers(currentUser: LucraUser?, teamMaxCapacity: Int, isInvites: Boolean = false): List<MatchupType.MatchupTeamUser> {
        return if (currentUser != null) {
            (if (isInvites) firstTeamMatchingCurrentUserInvite(currentUser, teamMaxCapacity) else firstTeam(currentUser, teamMaxCapacity))?.users.orEmpty()
        } else {
            emptyList()
        }
    }

    /**
     * Gives "You" when firstUser resolves to the current user. Otherwise it gives the first
     * member's username from the chosen team, and falls back to "You" when that team is missing or
     * empty.
     */
    fun firstUsername(currentUser: LucraUser, teamMaxCapacity: Int, matchingCurrentUserInvite: Boolean = false): String {
        return if (firstUser(currentUser, teamMaxCapacity)?.user?.id == currentUser.id) {
            "You"
        } else {
            val users = (if (matchingCurrentUserInvite) firstTeamMatchingCurrentUserInvite(currentUser, teamMaxCapacity) else firstTeam(currentUser, teamMaxCapacity))?.users
            users?.firstOrNull()?.user?.username ?: "You"
        }
    }

    fun secondTeamUsers(currentUser: LucraUser?, teamMaxCapacity: Int, isInvites: Boolean = false): List<MatchupType.MatchupTeamUser> {
        return if (currentUser != null) {
            (if (isInvites) secondTeamMatchingCurrentUserInvite(currentUser, teamMaxCapacity) else secondTeam(currentUser, teamMaxCapacity))?.users.orEmpty()
        } else {
            emptyList()
        }
    }


    /**
     * Builds the team the current user would call their own when answering an invite. If they are
     * already on the invited team, it returns that team unchanged; if not, it returns a copy with
     * them appended at their wager percentage. With no matching team it returns a placeholder with
     * an empty id that holds only the current user at 1.0, with the wager from currentUserPayout
     * or 0.0.
     */
    private fun firstTeamMatchingCurrentUserInvite(
        currentUser: LucraUser,
        teamMaxCapacity: Int
    ): GamesMatchupTeam {
        val newOpponentTeam =
            teams.find { team -> team.id == teamIdToJoinContest(currentUser.id as String) }
        return if (newOpponentTeam != null) {
            if (newOpponentTeam.isCurrentUserTeam(currentUser)) {
                newOpponentTeam
            } else {
                // The copy keeps the invited team's id, wager and outcome and changes only users,
                // so the stored teams list stays as it was.
                val users = newOpponentTeam.users +
                        MatchupType.MatchupTeamUser(
                            user = currentUser,
                            wagerPercentage = newOpponentTeam.currentUserWagerPercentage(
                                currentUser
                            )
                        )
                GamesMatchupTeam(
                    id = newOpponentTeam.id,
                    users = users,
                    wagerAmount = newOpponentTeam.wagerAmount,
                    outcome = newOpponentTeam.outcome
                )
            }
        } else {
            GamesMatchupTeam(
                id = "",
                users = listOf(MatchupType.MatchupTeamUser(currentUser, 1.0)),
                wagerAmount = currentUserPayout(currentUser, teamMaxCapacity = teamMaxCapacity)
                    ?: 0.0, outcome = null
            )
        }
    }

    /**
     * The invite view is used only when the first team has fewer than two members and
     * matchingCurrentUserInvite is set. sortedBy on a Boolean puts false first and keeps the order
     * of equal items, so the current user leads and the others keep their order: [Ann, me, Bo]
     * gives "You, Ann, Bo".
     */
    fun firstTeamUsernames(currentUser: LucraUser, teamMaxCapacity: Int, matchingCurrentUserInvite: Boolean = false): String {
        val teamUsers = if (isFirstTeamFull(currentUser, teamMaxCapacity).not() && matchingCurrentUserInvite) {
            firstTeamMatchingCurrentUserInvite(currentUser, teamMaxCapacity).users
        } else {
            firstTeam(currentUser, teamMaxCapacity)?.users
        }

        return if (teamUsers.isNullOrEmpty()) {
            "You"
        } else {
            teamUsers.sortedBy { it.user.id != currentUser.id }.joinToString(", ") {
                if (it.user.id == currentUser.id) {
                    "You"
                } else {
                    it.user.username
                }
            }
        }
    }

    /**
     * Same selection and ordering as firstTeamUsernames, returned as a list, for example ["You",
     * "Ann"]. A missing or empty team gives ["You"].
     */
    fun firstTeamUsernameList(currentUser: LucraUser, teamMaxCapacity: Int, matchingCurrentUserInvite: Boolean = false): List<String> {
        val teamUsers = if (isFirstTeamFull(currentUser, teamMaxCapacity).not() && matchingCurrentUserInvite) {
            firstTeamMatchingCurrentUserInvite(currentUser, teamMaxCapacity).users
        } else {
            firstTeam(currentUser, teamMaxCapacity)?.users
        }

        return if (teamUsers.isNullOrEmpty()) {
            listOf("You")
        } else {
            teamUsers.sortedBy { it.user.id != currentUser.id }.map {
                if (it.user.id == currentUser.id) {
                    "You"
                } else {
                    it.user.username
                }
            }
        }
    }

    /**
     * The invite path here has no fullness check, and names are neither reordered nor replaced
     * with "You". A missing or empty team reads "Opponent".
     */
    fun secondTeamUsernames(currentUser: LucraUser, teamMaxCapacity: Int, matchingCurrentUserInvite: Boolean = false): String {
        val teamUsers = if (matchingCurrentUserInvite) {
            secondTeamMatchingCurrentUserInvite(currentUser, teamMaxCapacity).users
        } else {
            secondTeam(currentUser, teamMaxCapacity)?.users
        }
        return if (teamUsers.isNullOrEmpty()) {
            "Opponent"
        } else {
            teamUsers.joinToString(", ") {
                it.user.username
            }
        }
    }

    /**
     * List form of secondTeamUsernames, with ["Opponent"] for a missing or empty team.
     */
    fun secondTeamUsernameList(currentUser: LucraUser, teamMaxCapacity: Int, matchingCurrentUserInvite: Boolean = false): List<String> {
        val teamUsers = if (matchingCurrentUserInvite) {
            secondTeamMatchingCurrentUserInvite(currentUser, teamMaxCapacity).users
        } else {
            secondTeam(currentUser, teamMaxCapacity)?.users
        }
        return if (teamUsers.isNullOrEmpty()) {
            listOf("Opponent")
        } else {
            teamUsers.map {
                it.user.username
            }
        }
    }

    /**
     * If the current user is on firstTeam, the payout is the team wager times their
     * wagerPercentage, so 40.0 × 0.5 = 20.0. If not, the invited team is used: its whole wager
     * when it has no members yet and half when it has any, so 30.0 with one member gives 15.0. The
     * result is null for a null user or when neither case applies.
     */
    fun currentUserPayout(currentUser: LucraUser?, teamMaxCapacity: Int): Double? {
        return currentUser?.let {
            firstTeam(currentUser, teamMaxCapacity = teamMaxCapacity)?.users?.find { user ->
                user.user.id == currentUser.id
            }?.let {
                val team = firstTeam(currentUser, teamMaxCapacity = teamMaxCapacity)
                team?.wagerAmount?.times(
                    it.wagerPercentage
                ) ?: null
            } ?: teamImInvitedTo(currentUser.idString)?.let {
                it.wagerAmount * if (it.users.isEmpty()) 1.0 else 0.5
            }
        }
    }

    /**
     * Picks the current user's own entry if present, else the team's first member.
     */
    fun firstUser(currentUser: LucraUser, teamMaxCapacity: Int): MatchupType.MatchupTeamUser? {
        val users = firstTeam(currentUser, teamMaxCapacity)?.users
        return users?.find {
            it.user.id == currentUser.id
        }  ?: users?.firstOrNull()
    }

    /**
     * The whole wager of the current user's side, not scaled by any member's percentage.
     */
    fun fullWager(currentUser: LucraUser?, teamMaxCapacity: Int): Double? {
        return firstTeam(currentUser, teamMaxCapacity)?.run {
            wagerAmount
        }
    }

    /**
     * Puts "$" before the formatted payout. A null user or a null payout gives an empty string.
     */
    fun currentUserPayoutString(currentUser: LucraUser?, teamMaxCapacity: Int): String {
        return currentUser?.let {
            val payout = currentUserPayout(currentUser, teamMaxCapacity = teamMaxCapacity)
            if (payout != null) {
                "$${payout.wholeNumberOrRoundTwoDecimalString()}"
            } else ""
        } ?: ""
    }

    /**
     * Shows the side's whole wager, not the user's share, with a leading "-" only when that team's
     * outcome is Loss. A Loss on 25.0 therefore renders "-$" followed by the formatted 25. No team
     * gives "".
     */
    fun payout(currentUser: LucraUser?, teamMaxCapacity: Int): String {
        val team = firstTeam(currentUser, teamMaxCapacity)

        val prefix = when (team?.outcome) {
            WinState.Loss -> "-"
            else -> ""
        }
        return if (team != null) {
            prefix + "$" + "${team.wagerAmount.wholeNumberOrRoundTwoDecimalString()}"
        } else {
            ""
        }
    }

    /**
     * Returns null when no invite team id can be found or when no team carries that id.
     */
    private fun teamImInvitedTo(userId: String): GamesMatchupTeam? {
        val teamId = if (textShareTeamId.isNullOrBlank().not()) {
            textShareTeamId
        } else {
            teamIdToJoinContest(userId)
        } ?: return null
        return teams.firstOrNull { it.id == teamId }
    }

    fun firstTeamSubmittedOutcome(currentUser: LucraUser?, teamMaxCapacity: Int): WinState? {
        return firstTeam(currentUser, teamMaxCapacity)?.outcome
    }

    fun secondTeamSubmittedOutcome(currentUser: LucraUser?, teamMaxCapacity: Int): WinState? {
        return secondTeam(currentUser, teamMaxCapacity)?.outcome
    }

    /**
     * The order of the checks decides the result. Any cancelled status gives Completed first.
     * Next, an owner-team member on an OPEN matchup gets SentContestInvite, and a user who can
     * still join gets InvitedToContest. Then an involved user on a matchup that is not complete
     * gets WaitingForOpponent once their side has submitted during PENDING_OUTCOMES, or WhoWon
     * otherwise. Everything else is Completed, and null comes back when there is no user or teams
     * is empty.
     */
    fun state(currentUser: LucraUser?, teamMaxCapacity: Int): IRLState? {
        val team = teams.getOrNull(0)
        if (team != null && currentUser != null) {
            if (isCancelled()) {
                return IRLState.Completed
            } else {
                if (team.isCurrentUserTeam(currentUser) && status == MatchupType.Status.OPEN) {
                    return IRLState.SentContestInvite
                } else if (isJoinableByCurrentUser(currentUser, teamMaxCapacity)) {
                    return IRLState.InvitedToContest
                } else if (isCurrentUserInvolvedOrCanJoin(currentUser, teamMaxCapacity)
                    && isComplete.not()) {
                    return if (status == MatchupType.Status.PENDING_OUTCOMES && firstTeamSubmittedOutcome(currentUser, teamMaxCapacity) != null) {
                        IRLState.WaitingForOpponent
                    } else {
                        IRLState.WhoWon
                    }
                } else {
                    return IRLState.Completed
                }
            }
        } else {
            return null
        }
    }
    /**
     * Calls state twice, so the whole evaluation can run two times.
     */
    fun isSentOrInvited(currentUser: LucraUser?, teamMaxCapacity: Int): Boolean {
        return state(currentUser, teamMaxCapacity) == IRLState.InvitedToContest || state(currentUser, teamMaxCapacity) == IRLState.SentContestInvite
    }

    /**
     * Returns the current user's side. That is teams[1] when they are on it or can still join,
     * whichever team the invite names, and otherwise the owner team with the caller's user record
     * swapped in.
     */
    fun firstTeam(currentUser: LucraUser?, teamMaxCapacity: Int): GamesMatchupTeam? {
        return when {
            opponentTeam()?.users?.any {
                it.user.id == currentUser?.id
            } == true -> {
                opponentTeam()
            }
            isJoinableByCurrentUser(currentUser, teamMaxCapacity) -> {
                opponentTeam()
            }
            else -> {
                ownerTeam(currentUser)
            }
        }
    }

    /**
     * True only for a non-null user who has an invited team and is on neither the owner team nor
     * the invited team. That team must not be full for teamMaxCapacity, and status must be OPEN,
     * CONFIRMED or PENDING_OUTCOMES. teamImInvitedTo is recomputed for each check that uses it.
     */
    fun isJoinableByCurrentUser(currentUser: LucraUser?, teamMaxCapacity: Int): Boolean {
        return currentUser != null &&
                ownerTeam() != null &&
                teamImInvitedTo(currentUser.idString) != null &&
                ownerTeam()?.isCurrentUserTeam(currentUser = currentUser) == false &&
                teamImInvitedTo(currentUser.idString)?.isTeamFull(teamMaxCapacity = teamMaxCapacity) == false &&
                teamImInvitedTo(currentUser.idString)?.isCurrentUserTeam(currentUser) == false && (
                        status == MatchupType.Status.OPEN ||
                                status == MatchupType.Status.CONFIRMED ||
                                status == MatchupType.Status.PENDING_OUTCOMES
                        )
    }

    /**
     * With a user given, returns a copy of teams[0] in which the matching member carries that
     * LucraUser object instead of the stored one. Without a user, returns the stored team itself.
     */
    fun ownerTeam(currentUser: LucraUser? = null): GamesMatchupTeam? {
        return teams.getOrNull(0)?.run {
            if (currentUser != null) {
                val updateUsers = this.users.map {
                    if (it.user.id == currentUser.id) {
                        it.copy(user = currentUser)
                    } else {
                        it
                    }
                }
                this.copy(users = updateUsers)
            } else {
                this
            }
        }
    }

    fun opponentTeam(): GamesMatchupTeam? {
        return teams.getOrNull(1)
    }

    /**
     * Either already on a team, or able to join through an invite.
     */
    fun isCurrentUserInvolvedOrCanJoin(currentUser: LucraUser, teamMaxCapacity: Int): Boolean {
        return isCurrentUserInvolved(currentUser.idString) ||
                isJoinableByCurrentUser(currentUser, teamMaxCapacity)
    }

    /**
     * Matches the plain id string against the members of both teams.
     */
    fun isCurrentUserInvolved(userId: String): Boolean {
        val team1Users = teams.getOrNull(1)
        val user1TeamContains = team1Users?.users?.any { it.user.id == userId } == true
        val user0TeamContains = ownerTeam()?.users?.any { it.user.id == userId } == true

        return user0TeamContains || user1TeamContains
    }

    fun firstTeamFirstUser(currentUser: LucraUser?, teamMaxCapacity: Int): MatchupType.MatchupTeamUser? {
        return currentUser?.let {
            firstTeam(currentUser, teamMaxCapacity = teamMaxCapacity)?.users?.getOrNull(
                0
            )
        }
    }

    fun firstTeamSecondUser(currentUser: LucraUser?, teamMaxCapacity: Int): MatchupType.MatchupTeamUser? {
        return currentUser?.let {
            firstTeam(currentUser, teamMaxCapacity = teamMaxCapacity)?.users?.getOrNull(
                1
            )
        }
    }

    /**
     * Full here means the first team has at least two members. teamMaxCapacity only affects which
     * team firstTeam picks.
     */
    fun isFirstTeamFull(currentUser: LucraUser?, teamMaxCapacity: Int): Boolean {
        return (firstTeamFirstUser(currentUser, teamMaxCapacity) != null) &&
                (firstTeamSecondUser(currentUser, teamMaxCapacity) != null)
    }

    /**
     * Same four cancelled statuses as isCancelled. Closed statuses don't count.
     */
    fun isCancelledContest(): Boolean {
        return (status == MatchupType.Status.CANCELED_BY_OWNER || status == MatchupType.Status.CANCELED_DISPUTE || status == MatchupType.Status.CANCELED_TIMEOUT) || status == MatchupType.Status.CANCELED_THROUGH_API
    }

    /**
     * Mirrors the first-team invite view. If the user's side already contains them, the result is
     * the other side, or teamTbd when there is none. Otherwise, when there is an invite and both
     * teams exist, it is the team opposite the invited one: teams[1] when the invite names the
     * owner team, else the owner team.
     */
    private fun secondTeamMatchingCurrentUserInvite(
        currentUser: LucraUser,
        teamMaxCapacity: Int
    ): GamesMatchupTeam {
        return if (firstTeam(
                currentUser,
                teamMaxCapacity = teamMaxCapacity
            )?.isCurrentUserTeam(currentUser) == true
        ) {
            secondTeam(
                currentUser,
                teamMaxCapacity = teamMaxCapacity
            ) ?: GamesMatchupTeam.teamTbd
        } else if (teamImInvitedTo(currentUser.idString) != null && ownerTeam() != null && opponentTeam() != null) {
            if (teamImInvitedTo(currentUser.idString) == ownerTeam()) {
                // The condition above already checked that both operands of !! are non-null.
                opponentTeam()!!
            } else {
                ownerTeam(currentUser)!!
            }
        } else {
            secondTeam(
                currentUser,
                teamMaxCapacity = teamMaxCapacity
            ) ?: GamesMatchupTeam.teamTbd
        }
    }
    /**
     * Mirror of firstTeam: the owner team when the user is on teams[1] or can still join, else
     * teams[1].
     */
    fun secondTeam(currentUser: LucraUser?, teamMaxCapacity: Int): GamesMatchupTeam? {
        return when {
            opponentTeam()?.users?.any {
                it.user.id == currentUser?.id
            } == true -> {
                ownerTeam(currentUser)
            }
            isJoinableByCurrentUser(currentUser, teamMaxCapacity) -> {
                ownerTeam(currentUser)
            }
            else -> {
                opponentTeam()
            }
        }
    }

    /**
     * state checks this before anything else, so these four statuses always end as Completed
     * there.
     */
    fun isCancelled(): Boolean {
        return status == MatchupType.Status.CANCELED_BY_OWNER || status == MatchupType.Status.CANCELED_TIMEOUT || status == MatchupType.Status.CANCELED_DISPUTE || status == MatchupType.Status.CANCELED_THROUGH_API
    }
}
