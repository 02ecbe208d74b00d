/*
 * Holds one tournament's details as an immutable value: its identity and display text, status
 * flags, buy-in, participant counts, and nested sections such as how-to-play steps, timer,
 * leaderboard and terms.
 */
package com.vellazo.sdk.core.contest.tournament

import java.util.Date

/**
 * Only expiresAt and startsAt have defaults, so every other field must be passed; as a data class,
 * equality and copy take in all fields, nested lists included.
 */
data class TournamentDetails(
    val id: String,
    val title: String,
    val description: String?,
    val imageUrl: String?,
    val isPrivate: Boolean,
    val isCompleted: Boolean,
    val isNotStarted: Boolean,
    val isExpired: Boolean,
    val freeBuyIn: Boolean,
    val buyInAmount: Double?,
    val status: String,
    val visibilityLevel: String,
    val maxParticipants: Int,
    val totalParticipants: Int,
    val rewardType: String?,
    val gameId: String?,
    val minigameEnabled: Boolean,
    val howToPlay: List<TournamentDetailsHowToPlayStep>,
    val earnedRewards: List<TournamentDetailsEarnedReward>,
    val timer: TournamentDetailsTimer?,
    val attemptData: TournamentDetailsAttemptData?,
    val payoutStructure: PayoutStructure?,
    val leaderboard: TournamentDetailsLeaderboard?,
    val userLeaderboardRow: TournamentDetailsLeaderboardRow?,
    val terms: List<TournamentDetailsTerm>,
    val expiresAt: Date? = null,
    val startsAt: Date? = null,
)
