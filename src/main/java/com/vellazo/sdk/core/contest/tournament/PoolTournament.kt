package com.vellazo.sdk.core.contest.tournament

interface PoolTournament {
    /**
     * Each call reports through one sealed result type, so callers can handle output and failure
     * with an exhaustive `when`.
     */
    sealed interface RetrieveTournamentResult {
        data class RetrieveTournamentOutput(
            val tournament: Tournament,
        ) : RetrieveTournamentResult

        data class Failure(
            val failure: FailedTournamentCall,
        ) : RetrieveTournamentResult
    }

    /**
     * Retrieves a specific tournament by its ID.
     *
     * This function asynchronously fetches the tournament.
     * The result indicates whether the request was successful or failed.
     *
     * @param tournamentId The ID of the tournament to retrieve.
     * @param onResult A callback that returns the result of type [RetrieveTournamentResult].
     */
    @Deprecated("Use retrieveTournamentDetails(tournamentId, leaderboardLimit, leaderboardOffset, onResult) for a smaller headless response.")
    fun retrieveTournament(tournamentId: String, onResult: (RetrieveTournamentResult) -> Unit)

    sealed interface RetrieveTournamentDetailsResult {
        data class TournamentDetailsOutput(
            val details: TournamentDetails,
        ) : RetrieveTournamentDetailsResult

        data class Failure(
            val failure: FailedTournamentCall,
        ) : RetrieveTournamentDetailsResult
    }

    /**
     * Retrieves tournament details by tournamentId, optionally paging the leaderboard.
     */
    fun retrieveTournamentDetails(
        tournamentId: String,
        leaderboardLimit: Int? = null,
        leaderboardOffset: Int? = null,
        onResult: (RetrieveTournamentDetailsResult) -> Unit
    )

    sealed interface SubmitTournamentScoreResult {
        // Returns the tournament as a whole rather than just the submitted score.
        data class SubmitTournamentsScoreOutput(val tournament: Tournament) : SubmitTournamentScoreResult
        data class Failure(val failure: FailedTournamentCall) : SubmitTournamentScoreResult
    }
    /**
     * Submits a user's score to a specific tournament.
     *
     * This method asynchronously submits the score to the tournament represented by the [tournamentId].
     * The [metadata] parameter can be used for any additional data to be stored with the score.
     * The [isFinal] parameter indicates whether this is the final score submission for this entry
     * or not.
     *
     * @param score The score value.
     * @param tournamentId The ID of the tournament.
     * @param metadata Additional information relevant to the score entry.
     * @param isFinal Indicates whether the score submission is final (`true`) or intermediate (`false`).
     * @param onResult A callback that returns the result of type [SubmitTournamentScoreResult].
     */
    fun submitScore(
        score: Double,
        tournamentId: String,
        metadata: Map<String, String>,
        isFinal: Boolean,
        onResult: (SubmitTournamentScoreResult) -> Unit
    )

    sealed interface SubmitTournamentScoreMatchingResult {
        // Both id lists come back together in one output, so partial success is reported here
        // rather than as a Failure.
        data class SubmitTournamentScoreMatchingOutput(
            val affectedMatchupIds: List<String>,
            val failedMatchupIds: List<String>,
        ) : SubmitTournamentScoreMatchingResult

        data class Failure(
            val failure: FailedTournamentCall,
        ) : SubmitTournamentScoreMatchingResult
    }

    /**
     * Submits a score to the matchups selected by the given metadata and optional ids.
     */
    fun submitScoreByMetadata(
        score: Double,
        metadata: Map<String, Any?>?,
        matchupMetadata: Map<String, Any?>?,
        gameId: String? = null,
        locationId: String? = null,
        matchupId: String? = null,
        isFinal: Boolean,
        onResult: (SubmitTournamentScoreMatchingResult) -> Unit,
    )

    sealed interface QueryRecommendedTournamentsResult {
        // Holds full Tournament objects, not the light form returned by the location-based
        // overload.
        data class RecommendedTournamentsOutput(
            val recommendedTournaments: List<Tournament>,
        ) : QueryRecommendedTournamentsResult

        data class Failure(
            val failure: FailedTournamentCall,
        ) : QueryRecommendedTournamentsResult
    }

    /**
     * Queries for recommended tournaments.
     *
     * This function asynchronously fetches a list of tournaments that are recommended for the current user.
     * The [limit] and [offset] parameters can be used for pagination of results.
     * The [includeCompletedTournaments] flag determines whether tournaments that have already finished
     * should be included in the results.
     * The [includePrivateViewableTournaments] flag determines whether tournaments that are private
     * but the user is authorized to view should be included.
     *
     * @param limit The maximum number of tournaments to retrieve.
     * @param offset The number of tournaments to skip before starting to retrieve.
     * @param includeCompletedTournaments Whether to include tournaments that have already ended.
     * @param includePrivateViewableTournaments Whether to include private tournaments the user can view.
     * @param onResult A callback that returns the result of type [QueryRecommendedTournamentsResult].
     */
    @Deprecated("Use queryRecommendedTournaments(locationId, limit, offset, includeCompletedTournaments, onResult) for a smaller headless response.")
    fun queryRecommendedTournaments(
        limit: Int = 50,
        offset: Int = 0,
        includeCompletedTournaments: Boolean = false,
        includePrivateViewableTournaments: Boolean = false,
        onResult: (QueryRecommendedTournamentsResult) -> Unit,
    )

    sealed interface QueryRecommendedTournamentsLightResult {
        // Shares its simple name with the output of the deprecated query, so code that uses both
        // must qualify which result interface it means.
        data class RecommendedTournamentsOutput(
            val recommendedTournaments: List<RecommendedTournamentLight>,
        ) : QueryRecommendedTournamentsLightResult

        data class Failure(
            val failure: FailedTournamentCall,
        ) : QueryRecommendedTournamentsLightResult
    }

    /**
     * Queries recommended tournaments for a location, returning the light form of each tournament.
     */
    fun queryRecommendedTournaments(
        locationId: String?,
        limit: Int = 20,
        offset: Int = 0,
        includeCompletedTournaments: Boolean = false,
        includePrivateViewableTournaments: Boolean = false,
        onResult: (QueryRecommendedTournamentsLightResult) -> Unit,
    )

    sealed interface JoinTournamentResult {
        // Carries no tournament data, so a caller needing updated tournament state must retrieve
        // it separately.
        data object Success : JoinTournamentResult
        data class Failure(val failure: FailedTournamentCall) : JoinTournamentResult
    }
    /**
     * Attempts to join a tournament.
     *
     * This function asynchronously sends a request to join the tournament specified by [tournamentId].
     * The result indicates whether the join operation was successful.
     *
     * @param tournamentId The ID of the tournament to join.
     * @param onResult A callback that returns the result of the join operation.
     */
    fun joinTournament(tournamentId: String, onResult: (JoinTournamentResult) -> Unit)

    sealed interface AutoJoinTournamentsResult {
        // An empty id list is still a successful output; only a Failure reports an error.
        data class AutoJoinedTournamentsOutput(
            val tournamentIds: List<String>,
        ) : AutoJoinTournamentsResult

        data class Failure(val failure: FailedTournamentCall) : AutoJoinTournamentsResult
    }
    /**
     * Attempts to automatically join tournaments.
     *
     * @param onResult A callback that returns the result of the auto-join operation.
     */
    fun autoJoinTournaments(onResult: (AutoJoinTournamentsResult) -> Unit)

    /**
     * Sealed, so a `when` over a failure can be exhaustive; adding a case breaks every exhaustive
     * `when` that has no else branch.
     */
    sealed interface FailedTournamentCall {
        sealed interface UserStateError : FailedTournamentCall {
            data object NotInitialized : UserStateError
            data object Unverified : UserStateError
            data object NotAllowed : UserStateError
            /**
             * Although nested in UserStateError, this object extends FailedTournamentCall
             * directly, so a branch on `is UserStateError` does not match it and needs its own
             * case.
             */
            data object DemographicInformationMissing : FailedTournamentCall
            data object InsufficientFunds : UserStateError
        }
        data class LocationError(val message: String) : FailedTournamentCall
        data class APIError(val message: String) : FailedTournamentCall
        data object FeatureDisabled : FailedTournamentCall
        data object Unknown : FailedTournamentCall
    }
}
