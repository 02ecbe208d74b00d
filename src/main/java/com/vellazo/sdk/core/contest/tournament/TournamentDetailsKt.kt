/*
 * Converts the matchup layer's UiTournamentDetails into the SDK's TournamentDetails by copying
 * scalar fields and rebuilding each nested list and optional object as an SDK type. Enums become
 * fixed uppercase strings through the when-mappers at the end of the file. One private row mapper
 * is shared by the paged leaderboard rows and the user's own row. Nullable sources such as the
 * timer, attempt data, payout structure, leaderboard and user row stay null rather than getting
 * defaults.
 */
package com.vellazo.sdk.core.contest.tournament

import com.vellazo.matchup.MatchupVisibilityLevel
import com.vellazo.matchup.TournamentMatchupType
import com.vellazo.matchup.UiTournamentDetails
import com.vellazo.matchup.UiTournamentLeaderboardRow

/**
 * Some fields are renamed on the way (gameMinigameEnabled to minigameEnabled, expiresDate to
 * expiresAt, startsDate to startsAt), and attemptDetails is flattened into the same
 * TournamentDetailsAttemptData as the other attempt flags.
 */
fun UiTournamentDetails.toTournamentDetails(): TournamentDetails =
    TournamentDetails(
        id = id,
        title = title,
        description = description,
        imageUrl = imageUrl,
        isPrivate = isPrivate,
        isCompleted = isCompleted,
        isNotStarted = isNotStarted,
        isExpired = isExpired,
        freeBuyIn = freeBuyIn,
        buyInAmount = buyInAmount,
        status = status,
        visibilityLevel = visibilityLevel.toVisibilityLevelString(),
        maxParticipants = maxParticipants,
        totalParticipants = totalParticipants,
        rewardType = rewardType.rawValue.takeIf {
            // The sentinel UNKNOWN raw value becomes null, so consumers see either a real reward
            // type's raw value or no value at all.
            it != TournamentMatchupType.RewardType.UNKNOWN.rawValue
        },
        gameId = gameId,
        minigameEnabled = gameMinigameEnabled,
        howToPlay = howToPlay.map {
            TournamentDetailsHowToPlayStep(
                step = it.step,
                text = it.text,
            )
        },
        earnedRewards = earnedRewards.map {
            // Each reward is converted only when present, so an earned reward with no reward keeps
            // a null reward.
            TournamentDetailsEarnedReward(
                id = it.id,
                place = it.place,
                reward = it.reward?.toCatalogReward(),
            )
        },
        timer = timer?.let {
            // The timer enum state is stored as a string, for example Started becomes "STARTED".
            TournamentDetailsTimer(
                caption = it.caption,
                state = it.state.toTimerStateString(),
            )
        },
        attemptData = attemptData?.let { attemptData ->
            TournamentDetailsAttemptData(
                canJoinTournament = attemptData.canJoinTournament,
                isReplayable = attemptData.isReplayable,
                isUserPresent = attemptData.isUserPresent,
                presentToUser = attemptData.presentToUser,
                attemptsRemaining = attemptData.attemptDetails.attemptsRemaining,
                rankVariation = attemptData.attemptDetails.rankVariation,
                modalTitleText = attemptData.attemptDetails.modalTitleText,
                playAgainRecommendationTitle = attemptData.attemptDetails.playAgainRecommendationTitle,
                playAgainRecommendationText = attemptData.attemptDetails.playAgainRecommendationText,
                iconType = attemptData.attemptDetails.iconType.rawValue,
                scores = attemptData.attemptDetails.attemptScores.map { score ->
                    TournamentDetailsAttemptScore(
                        attempt = score.attempt,
                        score = score.score,
                        isBest = score.isBest,
                    )
                },
            )
        },
        payoutStructure = payoutStructure?.toPayoutStructure(),
        leaderboard = leaderboard?.let {
            // Pagination is copied field by field, keeping totalCount, offset and limit as the
            // server sent them.
            TournamentDetailsLeaderboard(
                columns = it.columns.map { column ->
                    TournamentDetailsLeaderboardColumn(
                        name = column.name,
                        label = column.label,
                    )
                },
                rows = it.rows.map { row -> row.toLeaderboardRow() },
                pagination = TournamentDetailsLeaderboardPagination(
                    totalCount = it.pagination.totalCount,
                    offset = it.pagination.offset,
                    limit = it.pagination.limit,
                ),
            )
        },
        userLeaderboardRow = this.userLeaderboardRow?.toLeaderboardRow(),
        terms = terms.map {
            TournamentDetailsTerm(
                title = it.title,
                description = it.description,
            )
        },
        expiresAt = expiresDate,
        startsAt = startsDate,
    )

/**
 * Used for both leaderboard rows and userLeaderboardRow, so both are built the same way.
 */
private fun UiTournamentLeaderboardRow.toLeaderboardRow(): TournamentDetailsLeaderboardRow =
    TournamentDetailsLeaderboardRow(
        userId = userId,
        name = name,
        payout = payout,
        points = points,
        rank = rank,
    )

/**
 * This when has no else branch, so adding a new MatchupVisibilityLevel value fails to compile here
 * until a string is chosen for it.
 */
fun MatchupVisibilityLevel.toVisibilityLevelString() = when (this) {
    MatchupVisibilityLevel.Public -> "PUBLIC"
    MatchupVisibilityLevel.PrivateViewable -> "PRIVATE_VIEWABLE"
    MatchupVisibilityLevel.PrivateHidden -> "PRIVATE_HIDDEN"
}

/**
 * Like the visibility mapper, this is exhaustive with no else branch, so each new TimerState value
 * needs its own string.
 */
private fun TournamentMatchupType.TimerState.toTimerStateString() = when (this) {
    TournamentMatchupType.TimerState.NotStarted -> "NOT_STARTED"
    TournamentMatchupType.TimerState.Started -> "STARTED"
    TournamentMatchupType.TimerState.Ended -> "ENDED"
}
