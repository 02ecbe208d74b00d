/*
 * Builds the display values for a games matchup details screen from three inputs: a user, a
 * contest and the maximum team size. These values cover team rosters, usernames, outcomes, wager
 * and payout, overall state, and the labels, images and colors used once the matchup ends. Every
 * property is computed eagerly, top to bottom, at construction, so each holder is a fixed
 * snapshot; the view model builds a new one whenever the user or contest changes. With a null user
 * or contest, most values fall back to placeholders such as "You", "Opponent", an empty string,
 * 0.0 or IRLState.Unknown. The completed* methods and playerBoxData turn a WinState or screen
 * state into presentation choices.
 */
package com.vellazo.irl_contest_details

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.vellazo.LucraUser
import com.vellazo.core.designsystem.icon.LucraIcons
import com.vellazo.core.designsystem.theme.flatSurfaceGradientList
import com.vellazo.core.designsystem.theme.light_Blue
import com.vellazo.core.designsystem.theme.loser_Color_Gradient_List
import com.vellazo.core.designsystem.theme.pale_Orange
import com.vellazo.core.designsystem.theme.purple
import com.vellazo.core.designsystem.theme.tie_Color_Gradient_List
import com.vellazo.core.designsystem.theme.winner_Color_Gradient_List
import com.vellazo.matchup.GamesMatchupType
import com.vellazo.matchup.IRLState
import com.vellazo.matchup.MatchupType
import com.vellazo.sports_contests.WinState

/**
 * As a data class it compares by its three constructor values, so assigning an equal holder to
 * Compose state does not count as a change.
 */
data class GamesMatchupHolder(
    val currentUser: LucraUser?,
    val teamUpContest: GamesMatchupType?,
    val gypMaxTeamSize: Int,
) {

    /**
     * Whether invited users count as team members, as decided by the contest; false without a
     * contest. It must stay declared above the rosters and username lists, because initializers
     * run in order and those read it.
     */
    private val useInviteUser = this.teamUpContest?.isSentOrInvited(
        currentUser = this.currentUser,
        teamMaxCapacity = this.gypMaxTeamSize,
    ) ?: false

    val isCancelledByOwner = this.teamUpContest?.status == MatchupType.Status.CANCELED_BY_OWNER

    // The current user is always listed first
    val firstTeamUsers = this.teamUpContest?.firstTeamUsers(
        currentUser = this.currentUser,
        teamMaxCapacity = this.gypMaxTeamSize,
        isInvites = if (this.teamUpContest.isFirstTeamFull(currentUser = this.currentUser, teamMaxCapacity = this.gypMaxTeamSize)) false else this.useInviteUser
    )?.sortedWith { teamUser1, teamUser2 ->
        when {
            // Comparator for the roster above, which leaves out invites when the first team is
            // already full. It returns 1 to push a non-current user behind the current user and -1
            // for the reverse, and sortedWith is stable, so [B, Me, C] becomes [Me, B, C]. With a
            // null currentUser every comparison gives 0 and the order is kept.
            teamUser1.user.id != this.currentUser?.id && teamUser2.user.id == this.currentUser?.id -> 1
            teamUser1.user.id == this.currentUser?.id && teamUser2.user.id != this.currentUser?.id -> -1
            else -> 0
        }
    }

    /**
     * Outcomes recorded for this user's team and for the other team; null when the contest, team
     * or outcome is missing. playerBoxData and disputeButtonNames branch on these.
     */
    val myTeamWinState = this.teamUpContest?.firstTeam(currentUser = this.currentUser, teamMaxCapacity = this.gypMaxTeamSize)?.outcome
    val opponentWinState = this.teamUpContest?.secondTeam(currentUser = this.currentUser, teamMaxCapacity = this.gypMaxTeamSize)?.outcome
    /**
     * 0.0 without a contest; the view model uses this as the rematch wager when none was chosen.
     */
    val fullWager = this.teamUpContest?.fullWager(currentUser = this.currentUser, teamMaxCapacity = this.gypMaxTeamSize) ?: 0.0
    /**
     * Unlike the first roster, this one passes the invite flag without checking whether the team
     * is full.
     */
    val secondTeamUsers = this.teamUpContest?.secondTeamUsers(
        currentUser = this.currentUser,
        teamMaxCapacity = this.gypMaxTeamSize,
        isInvites = this.useInviteUser
    )

    /**
     * "You" both when the user is null and when the contest yields no names; completedWinnerText
     * shows this for a win.
     */
    val firstTimeUsernames = currentUser?.let { this.teamUpContest?.firstTeamUsernames(currentUser = currentUser, teamMaxCapacity = this.gypMaxTeamSize, matchingCurrentUserInvite = this.useInviteUser) ?: "You" } ?: "You"
    val firstUsernameList = this.currentUser?.let { this.teamUpContest?.firstTeamUsernameList(currentUser = this.currentUser, teamMaxCapacity = this.gypMaxTeamSize, matchingCurrentUserInvite = this.useInviteUser) ?: listOf("You") } ?: listOf("You")
    val ownerUsername = if (this.currentUser != null && this.teamUpContest != null) {
        // Looks for the creator only inside the team that ownerTeam returns for the current user;
        // empty if no member there has creatorId.
        this.teamUpContest.ownerTeam(this.currentUser)?.users?.firstOrNull { it.user.id == this.teamUpContest.creatorId }?.user?.username ?: ""
    } else {
        ""
    }

    /**
     * "Opponent" is the fallback; completedDescriptionText and completedWinnerText use this for a
     * loss, e.g. "Opponent took this one – …".
     */
    val secondTimeUsernames = currentUser?.let { this.teamUpContest?.secondTeamUsernames(currentUser = currentUser, teamMaxCapacity = this.gypMaxTeamSize, matchingCurrentUserInvite = this.useInviteUser) ?: "Opponent" } ?: "Opponent"
    /**
     * secondTeamUsers is declared above, so it is already set here. A null or empty roster on an
     * owner-cancelled matchup shows the placeholder instead of names.
     */
    val secondUsernameList = if (this.isCancelledByOwner && this.secondTeamUsers.isNullOrEmpty()) {
        listOf("No user joined")
    } else {
        this.currentUser?.let { this.teamUpContest?.secondTeamUsernameList(currentUser = this.currentUser, teamMaxCapacity = this.gypMaxTeamSize, matchingCurrentUserInvite = this.useInviteUser) ?: listOf("Opponent") } ?: listOf("Opponent")
    }

    /**
     * IRLState.Unknown without a contest, which makes matchupState fall through to Failed and
     * playerBoxData return blank boxes.
     */
    val state = this.teamUpContest?.state(currentUser = this.currentUser, teamMaxCapacity = this.gypMaxTeamSize) ?: IRLState.Unknown

    /**
     * The text form feeds completedMoneyText; the numeric form defaults to 0.0.
     */
    val currentUserPayout = this.teamUpContest?.currentUserPayoutString(currentUser = this.currentUser, teamMaxCapacity = this.gypMaxTeamSize) ?: ""
    val currentUserPayoutAmount = this.teamUpContest?.currentUserPayout(currentUser = this.currentUser, teamMaxCapacity = this.gypMaxTeamSize) ?: 0.0

    /**
     * When true, matchupState is Voided whatever the state is.
     */
    val isCancelledOrDisputed = this.teamUpContest?.isCancelledContest() ?: false
    val isDisputed = this.teamUpContest?.isDisputed ?: false

    /**
     * When both the contest and the user are null, null == null makes this true.
     */
    val isCurrentUserOwner = this.teamUpContest?.creatorId == this.currentUser?.id

    val verificationProcedure = this.teamUpContest?.requiredVerificationProcedure()

    /**
     * The game of this matchup as a list, null when there is no contest.
     */
    val games = this.teamUpContest?.game?.let { listOf(it) }

    /**
     * Cancelled or disputed matchups are Voided; invites are Pending; reporting results is
     * Configuring; a finished matchup is Completed once closed and Completing until then.
     */
    val matchupState = when {
        this.isCancelledOrDisputed -> MatchupState.Voided
        this.state == IRLState.InvitedToContest || this.state == IRLState.SentContestInvite -> MatchupState.Pending
        this.state == IRLState.WhoWon || this.state == IRLState.WaitingForOpponent -> MatchupState.Configuring
        // Example: state Completed with status CLOSED_TIE gives Completed; Completed with any
        // other status gives Completing.
        this.state == IRLState.Completed && (this.teamUpContest?.status == MatchupType.Status.CLOSED
            || this.teamUpContest?.status == MatchupType.Status.CLOSED_TIE) -> MatchupState.Completed
        this.state == IRLState.Completed -> MatchupState.Completing
        else -> MatchupState.Failed
    }

    /**
     * Teams mode: a side may hold more than one player.
     */
    fun requiresTeamCreation(): Boolean = this.gypMaxTeamSize > 1

    /**
     * "I" only when the first team has exactly one member; zero members, or a null team or
     * contest, give "We".
     */
    val firstTeamSelfReference = if (this.teamUpContest?.firstTeam(currentUser = this.currentUser, teamMaxCapacity = this.gypMaxTeamSize)?.users?.size == 1) "I" else "We"

    val disputeButtonNames = when (this.opponentWinState) {
        WinState.Win -> Pair("I won!", "Tied")
        WinState.Loss -> Pair("I lost", "Tied")
        else -> Pair("I won!", "I lost")
    }

    /**
     * In this and the following completed* methods, any WinState other than Win or Loss, such as
     * Tie, takes the tie branch.
     */
    fun completedTitleText(winState: WinState): String = when (winState) {
        WinState.Win -> "You Won!"
        WinState.Loss -> "Whomp, Whomp"
        else -> "It's A Tie!"
    }

    fun completedDescriptionText(winState: WinState): String = when (winState) {
        WinState.Win -> "You’ve earned the title—and the cash! Now’s a great time to talk some trash."
        WinState.Loss -> "$secondTimeUsernames took this one – now’s your chance for a comeback."
        else -> "The stage is set for a rematch!"
    }

    fun completedImage(winState: WinState): Int = when (winState) {
        WinState.Win -> LucraIcons.crownWin
        WinState.Loss -> LucraIcons.flagLoss
        else -> LucraIcons.handshakeTie
    }

    fun completedBackgroundColor(winState: WinState): Color = when (winState) {
        WinState.Win -> light_Blue
        WinState.Loss -> pale_Orange
        else -> purple
    }

    /**
     * Win and Loss show the same payout string and differ only in the verb; the tie branch has no
     * money line (null).
     */
    fun completedMoneyText(winState: WinState): String? = when (winState) {
        WinState.Win -> "You won ${this.currentUserPayout}"
        WinState.Loss -> "You lost ${this.currentUserPayout}"
        else -> null
    }

    fun completedWinnerText(winState: WinState): String = when (winState) {
        WinState.Win -> this.firstTimeUsernames
        WinState.Loss -> this.secondTimeUsernames
        else -> "Tied"
    }

    @Composable
    fun playerBoxData(changeOutcome: Boolean, isPlayerOnlyDisplay: Boolean): PlayerBoxData {
        // Arguments are the first box gradient, second box gradient, first label and second label.
        // Only WaitingForOpponent and WhoWon color anything; every other state gets flat boxes
        // with no labels.
        return when (state) {
            IRLState.WaitingForOpponent -> {
                val unknownGradientList = flatSurfaceGradientList()
                // In WaitingForOpponent the colors follow this team's own outcome, but they stay
                // blank while the outcome is being changed or in a player-only display.
                if (changeOutcome || isPlayerOnlyDisplay) {
                    PlayerBoxData(unknownGradientList, unknownGradientList, "", "")
                } else {
                    when (this.myTeamWinState) {
                        WinState.Win -> PlayerBoxData(
                            winner_Color_Gradient_List,
                            unknownGradientList,
                            "Winner!",
                            ""
                        )
                        WinState.Loss -> PlayerBoxData(
                            loser_Color_Gradient_List,
                            unknownGradientList,
                            "Loser",
                            ""
                        )
                        // A tie is the only case that also marks the second box.
                        WinState.Tie -> PlayerBoxData(
                            tie_Color_Gradient_List,
                            tie_Color_Gradient_List,
                            "Tied",
                            "Tied"
                        )
                        else -> PlayerBoxData(
                            unknownGradientList,
                            unknownGradientList,
                            "",
                            ""
                        )
                    }
                }
            }
            IRLState.WhoWon -> {
                val unknownGradientList = flatSurfaceGradientList()
                // In WhoWon the first box shows the inverse of the opponent's report: opponent Win
                // → "Loser", opponent Loss → "Winner!". A null report gives blank boxes.
                this.opponentWinState?.let { opponentWinState ->
                    when (opponentWinState) {
                        WinState.Win -> PlayerBoxData(
                            loser_Color_Gradient_List,
                            unknownGradientList,
                            "Loser",
                            ""
                        )
                        WinState.Loss -> PlayerBoxData(
                            winner_Color_Gradient_List,
                            unknownGradientList,
                            "Winner!",
                            ""
                        )
                        WinState.Tie -> PlayerBoxData(
                            tie_Color_Gradient_List,
                            tie_Color_Gradient_List,
                            "Tied",
                            "Tied"
                        )
                        else -> PlayerBoxData(
                            unknownGradientList,
                            unknownGradientList,
                            "",
                            ""
                        )
                    }
                } ?: PlayerBoxData(unknownGradientList, unknownGradientList, "", "")
            }
            else -> {
                val unknownGradientList = flatSurfaceGradientList()
                PlayerBoxData(unknownGradientList, unknownGradientList, "", "")
            }
        }
    }
}
