/*
 * Declares callback-based matchup queries: fetch one matchup, fetch its details, or search by
 * metadata, each reporting a sealed Success or Failure through onResult. The two fetches take a
 * subscribe flag, which defaults to false, and each has a separate cancel method to end that
 * subscription.
 */
package com.vellazo.sdk.core.contest

interface GameInteractions {
    sealed interface GetMatchupResult {
        data class Success(val matchup: LucraMatchup) : GetMatchupResult
        data class Failure(val failure: FailedRetrieveMatchup) : GetMatchupResult
    }

    sealed interface SearchMatchupsByMetadataResult {
        data class Success(val matchupIds: List<String>) : SearchMatchupsByMetadataResult
        data class Failure(val failure: FailedRetrieveMatchup) : SearchMatchupsByMetadataResult
    }

    /**
     * Matchup and search results still fail with this type, while detail results already fail with
     * LucraError.
     */
    @Deprecated("Use LucraError subtypes instead", replaceWith = ReplaceWith("LucraError"))
    sealed interface FailedRetrieveMatchup {
        data class APIError(val message: String) : FailedRetrieveMatchup
        data class LocationError(val message: String) : FailedRetrieveMatchup
    }

    fun getMatchup(
        matchupId: MatchupID,
        subscribe: Boolean = false,
        onResult: (GetMatchupResult) -> Unit
    )

    /**
     * Every filter is optional and defaults to null, and a successful search yields only matchup
     * IDs.
     */
    fun searchUserMatchupsByMetadata(
        gameId: String? = null,
        locationId: String? = null,
        matchupId: String? = null,
        matchupMetadata: Map<String, Any?>? = null,
        onResult: (SearchMatchupsByMetadataResult) -> Unit
    )

    fun getMatchupDetails(matchupId: MatchupID, subscribe: Boolean = false, onResult: (GetMatchupDetailsResult) -> Unit)
    fun cancelMatchupSubscription()
    fun cancelMatchupDetailsSubscription()

    sealed interface GetMatchupDetailsResult {
        data class Success(val details: LucraMatchupDetails) : GetMatchupDetailsResult
        data class Failure(val error: LucraError) : GetMatchupDetailsResult
    }
}
