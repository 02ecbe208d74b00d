/*
 * Holds one recommended tournament as a kotlinx.serialization data class; only id and title must
 * be present, and every other field falls back to null, zero or false when absent.
 */
package com.vellazo.forge.api.tournament.dto

import kotlinx.serialization.Serializable

/**
 * Timestamps, buyIn and feePercent stay raw strings; this class does no parsing of dates or
 * numbers.
 */
@Serializable
data class RecommendedTournamentDto(
    val id: String,
    val title: String,
    val description: String? = null,
    val status: String? = null,
    val type: String? = null,
    val visibility: String? = null,
    val gameId: String? = null,
    val imageUrl: String? = null,
    val buyIn: String? = null,
    val feePercent: String? = null,
    val maxParticipants: Int? = null,
    val maxAttempts: Int? = null,
    val startsAt: String? = null,
    val expiresAt: String? = null,
    val signUpStart: String? = null,
    val signUpEnd: String? = null,
    val createdAt: String? = null,
    val participantsCount: Int = 0,
    val isUserPresent: Boolean = false,
    val canJoinTournament: Boolean = false
)
