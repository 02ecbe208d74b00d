/*
 * Defines the closed set of states the recreational game detail screen can be in, each variant
 * carrying the values needed to draw that state. Loading and Error carry almost nothing, while the
 * game-phase variants (Canceled, OpenWaiting, InviteeJoined, PendingOutcome, ResultAvailable) hold
 * the game name, format, stake and user data for their phase. InviteeJoined and PendingOutcome
 * derive which automated-settlement widgets to show from the settlement type, the format and the
 * automated score entries. EditTeams wraps another sub-state in lastSubState alongside the
 * editable team list.
 */
package com.vellazo.recreational_game_detail.state

import com.vellazo.LucraUser
import com.vellazo.data.model.recreational_game.EditableTeamData
import com.vellazo.data.model.recreational_game.RewardAtStake
import com.vellazo.matchup.ParticipantGroup
import com.vellazo.matchup.RecreationalGame

/**
 * The sub-states of the recreational game detail screen. Each represents a different
 * component that will be displayed to the user.
 */
internal sealed interface ScreenSubState {
    data object Loading : ScreenSubState
    data class Error(
        val errorMessage: String
    ) : ScreenSubState
    /**
     * Unlike the active-game states, this one identifies the viewer only by id string, and
     * supplies team names with their member names as pairs instead of a GameFormat walk.
     */
    data class Canceled(
        val gameName: String,
        val gameFormat: GameFormat,
        val atStake: RewardAtStake,
        val currentUserId: String,
        val cancellationMessage: String,
        val teamAndMemberNames: List<Pair<String, List<String>>>,
        val lastUpdatedDate: String
    ) : ScreenSubState
    /**
     * The busy flags and button texts have defaults, so callers only set them when they differ.
     */
    data class OpenWaiting(
        val gameName: String,
        val atStake: RewardAtStake,
        val gameFormat: GameFormat,
        val currentUser: LucraUser,
        val gameOwnerUser: LucraUser?,
        val startingMatchup: Boolean = false,
        val cancellingMatchup: Boolean = false,
        val primaryButtonText: String = "Start Matchup",
        val secondaryButtonText: String = "Invite Players",
        val inviteLink: String = "",
        val showWaitingToStart: Boolean,
    ): ScreenSubState {
        /**
         * True when more than one free-for-all group has participants, or when any opponent team
         * has participants.
         */
        val canStartMatchup: Boolean
            get() = when (gameFormat) {
                is GameFormat.FreeForAll ->
                    gameFormat.participants.count { group -> group.participants.isNotEmpty() } > 1
                is GameFormat.TeamVTeam ->
                    gameFormat.opponentTeams.any { it.participants.isNotEmpty() }
            }
    }
    /**
     * Every automated flag here also requires gameStarted, so before the game starts nothing
     * automated is shown and no footer text is produced.
     */
    data class InviteeJoined(
        val gameName: String,
        val gameFormat: GameFormat,
        val atStake: RewardAtStake,
        val currentUser: LucraUser,
        val matchupCreator: LucraUser?,
        val affordanceTitle: String,
        val affordanceDescription: String,
        val gameStarted: Boolean,
        val scoreboardEntries: List<AutomatedFfaLeaderboardEntry> = emptyList(),
        val automatedTeamScoresByGroupId: Map<String, AutomatedTeamScoreEntry> = emptyMap(),
        val settlementType: RecreationalGame.SettlementType,
        val scoringUnit: String,
        val showWaitingToStart: Boolean,
    ): ScreenSubState {
        /** FFA games with automated settlement show the live leaderboard during play. */
        val showAutomatedFfaLeaderboard: Boolean
            get() = gameStarted &&
                settlementType == RecreationalGame.SettlementType.Automated &&
                gameFormat is GameFormat.FreeForAll

        /** TvT games with automated settlement show a team-play status during play. */
        val showAutomatedTeamPlayStatus: Boolean
            get() = gameStarted &&
                settlementType == RecreationalGame.SettlementType.Automated &&
                gameFormat is GameFormat.TeamVTeam

        /**
         * True once any automated team score entry is finished, or, without entries, once the
         * team scores are complete.
         */
        val showAutomatedTeamFinishedStatus: Boolean
            get() {
                // This check rules out not-started games, manual settlement and free-for-all
                // formats, so everything below handles started, automated team-vs-team games only.
                if (!showAutomatedTeamPlayStatus) return false
                // When score entries exist they decide the result alone and hasCompletedTeamScores
                // is never consulted; for example, with two entries where one is finished, this
                // returns true.
                if (automatedTeamScoresByGroupId.isNotEmpty()) {
                    return automatedTeamScoresByGroupId.values.any { it.isFinished }
                }
                // The cast cannot fail after the check above, since the play status already
                // requires TeamVTeam; the elvis only gives a typed value.
                val teams = gameFormat as? GameFormat.TeamVTeam ?: return false
                // Only with no score entries at all does the team format's own completion check
                // decide.
                if (!teams.hasCompletedTeamScores()) return false
                return true
            }

        /** Shared footer: leaderboard callout or automated team-play callout (not both). */
        val showAutomatedGoPlayFooter: Boolean
            get() = showAutomatedFfaLeaderboard ||
                (showAutomatedTeamPlayStatus && !showAutomatedTeamFinishedStatus)

        /**
         * FFA is tested before the else branch, and the two formats are exclusive, so else always
         * means an unfinished automated team game; for example, a started automated team game with
         * no finished entry yields the "tracked" text.
         */
        val automatedGoPlayFooterText: String?
            get() = when {
                !showAutomatedGoPlayFooter -> null
                showAutomatedFfaLeaderboard ->
                    "Go play! Scores are automatically calculated"
                else ->
                    "Go play! Scores are automatically tracked"
            }
    }
    /**
     * Holds the same automated-score inputs as InviteeJoined, but has no gameStarted field, so its
     * automated flags depend only on settlement type and format.
     */
    data class PendingOutcome(
        val gameName: String,
        val atStake: RewardAtStake,
        val gameFormat: GameFormat,
        val settlementType: RecreationalGame.SettlementType,
        val currentUser: LucraUser,
        val gameOwnerUser: LucraUser?,
        val scoreboardEntries: List<AutomatedFfaLeaderboardEntry> = emptyList(),
        val automatedTeamScoresByGroupId: Map<String, AutomatedTeamScoreEntry> = emptyMap(),
        val updateInProgress: Boolean = false,
        val cancellingMatchup: Boolean = false,
        val primaryButtonText: String = "We Won!",
        val secondaryButtonText: String = "We Lost",
        val tertiaryButtonText: String = "Tied Game",
        val scoringUnit: String = "Points",
    ): ScreenSubState {
        /** FFA matchups with automated settlement show the live leaderboard. */
        val showAutomatedFfaLeaderboard: Boolean
            get() = settlementType == RecreationalGame.SettlementType.Automated &&
                gameFormat is GameFormat.FreeForAll

        /** TvT matchups with automated settlement show the team play status. */
        val showAutomatedTeamPlayStatus: Boolean
            get() = settlementType == RecreationalGame.SettlementType.Automated &&
                gameFormat is GameFormat.TeamVTeam

        /**
         * Follows the same precedence as InviteeJoined: any finished entry wins when entries
         * exist, otherwise the team format's completion check decides.
         */
        val showAutomatedTeamFinishedStatus: Boolean
            get() {
                if (!showAutomatedTeamPlayStatus) return false
                if (automatedTeamScoresByGroupId.isNotEmpty()) {
                    return automatedTeamScoresByGroupId.values.any { it.isFinished }
                }
                val teams = gameFormat as? GameFormat.TeamVTeam ?: return false
                if (!teams.hasCompletedTeamScores()) return false
                return true
            }

        /**
         * Once a team game counts as finished the footer disappears, but an automated FFA game
         * keeps it regardless of scores.
         */
        val showAutomatedGoPlayFooter: Boolean
            get() = showAutomatedFfaLeaderboard ||
                (showAutomatedTeamPlayStatus && !showAutomatedTeamFinishedStatus)

        /**
         * Returns null exactly when the footer is hidden, so callers can use the null to skip the
         * footer.
         */
        val automatedGoPlayFooterText: String?
            get() = when {
                !showAutomatedGoPlayFooter -> null
                showAutomatedFfaLeaderboard ->
                    "Go play! Scores are automatically calculated"
                else ->
                    "Go play! Scores are automatically tracked"
            }
    }
    /**
     * winnerGroup is nullable while winningTeamName is not, so the name stays available even when
     * no group is set.
     */
    data class ResultAvailable(
        val gameName: String,
        val currentUserId: String,
        val currentUserIsOwner: Boolean,
        val winnerGroup: ParticipantGroup?,
        val resultDetailRows: List<ResultDetailRow>,
        val date: String,
        val winState: WinState,
        val winningTeamName: String,
        val secondaryButtonText: String,
        val teamStructure: RecreationalGame.TeamStructure,
        val settlementType: RecreationalGame.SettlementType
    ) : ScreenSubState
    /**
     * lastSubState can hold any variant, including another EditTeams, and is kept next to the
     * current team, format and stake for editing.
     */
    data class EditTeams(
        val gameName: String,
        val lastSubState: ScreenSubState,
        val teams: List<EditableTeamData>,
        val primaryButtonText: String = "Update",
        val secondaryButtonText: String = "Cancel",
        val actionHintText: String = "Additional options for the matchup",
        val gameOwnerUserId: String?,
        val currentUser: LucraUser,
        val currentUserTeamId: String,
        val gameFormat: GameFormat,
        val atStake: RewardAtStake,
        val updateInProgress: Boolean = false
    ): ScreenSubState
}
