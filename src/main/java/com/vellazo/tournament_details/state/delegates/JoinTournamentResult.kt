package com.vellazo.tournament_details.state.delegates

/**
 * Result of an attempt to join a tournament.
 *
 * Besides success, joining can end because:
 * - The player needs to provide demographic information
 * - The player needs to verify their id
 * - The player does not have enough funds
 * - The join timed out
 * - Something else failed, described by a message
 */
sealed interface JoinTournamentResult {
    data object Success : JoinTournamentResult
    data class Failed(val message: String): JoinTournamentResult
    data object DemographicCollectionRequired : JoinTournamentResult
    data object IdVerificationRequired : JoinTournamentResult
    data object InsufficientFunds : JoinTournamentResult
    /**
     * Kept apart from Failed so callers can react to a timeout without reading a message.
     */
    data object TimedOut: JoinTournamentResult
}
