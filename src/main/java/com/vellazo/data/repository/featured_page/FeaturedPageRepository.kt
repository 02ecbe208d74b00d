/*
 * Declares the read API for the home screen, where every call returns a Flow of Async results.
 * Most calls carry raw JSON strings, while the tournament list comes back as a
 * HomeTournamentsPage.
 */
package com.vellazo.data.repository.featured_page

import com.vellazo.common.Async
import kotlinx.coroutines.flow.Flow

interface FeaturedPageRepository {
    fun getHomeJson(locationId: String, includeClosedTournaments: Boolean = false, includePrivateViewable: Boolean = true): Flow<Async<String>>
    /**
     * Pages by limit and offset. Every filter defaults to null or an empty list, and limit
     * defaults to DEFAULT_LIMIT.
     */
    fun getHomeTournaments(
        locationId: String,
        includeClosedTournaments: Boolean = false,
        includePrivateViewable: Boolean = true,
        titleSearch: String? = null,
        gameIds: List<String> = emptyList(),
        buyInType: String? = null,
        prizeType: String? = null,
        tagIds: List<String> = emptyList(),
        limit: Int = DEFAULT_LIMIT,
        offset: Int = 0
    ): Flow<Async<HomeTournamentsPage>>
    /**
     * Takes the same filters as getHomeTournaments but no paging, and returns the count as a JSON
     * string.
     */
    fun getHomeTournamentsCountJson(locationId: String, includeClosedTournaments: Boolean = false, includePrivateViewable: Boolean = true, titleSearch: String? = null, gameIds: List<String> = emptyList(), buyInType: String? = null, prizeType: String? = null, tagIds: List<String> = emptyList()): Flow<Async<String>>
    fun getMyLeaderboardPositionJson(tournamentId: String): Flow<Async<String>>
    fun getHomeRemindersJson(): Flow<Async<String>>

    companion object {
        const val DEFAULT_LIMIT = 25
        const val MAX_LIMIT = 100
    }
}
