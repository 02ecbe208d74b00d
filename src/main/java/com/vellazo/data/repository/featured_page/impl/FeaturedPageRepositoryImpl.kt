/*
 * Fetches featured-page data from the Forge service and exposes each result as a Flow of Async
 * values through apiPredicates.requireNetwork. Most methods run the service call through
 * forgeApi.execute and convert the result to a JSON string. The paged tournaments call instead
 * keeps the whole HTTP response. It throws ForgeApiException on a failed status and takes the next
 * page offset from the Link header through parseOffset and OFFSET_REGEX.
 */
package com.vellazo.data.repository.featured_page.impl

import com.vellazo.common.Async
import com.vellazo.data.common.ApiPredicates
import com.vellazo.data.repository.featured_page.FeaturedPageRepository
import com.vellazo.data.repository.featured_page.HomeTournamentsPage
import com.vellazo.forge.api.ForgeApi
import com.vellazo.forge.api.ForgeApiException
import com.vellazo.forge.api.featuredpage.ForgeFeaturedPageService
import kotlinx.coroutines.flow.Flow

class FeaturedPageRepositoryImpl(
    private val apiPredicates: ApiPredicates,
    private val forgeApi: ForgeApi,
    private val forgeFeaturedPageService: ForgeFeaturedPageService,
) : FeaturedPageRepository {

    override fun getHomeJson(
        locationId: String,
        includeClosedTournaments: Boolean,
        includePrivateViewable: Boolean,
    ): Flow<Async<String>> = apiPredicates.requireNetwork {
        forgeApi.execute {
            forgeFeaturedPageService.getHome(
                locationId,
                includeClosedTournaments,
                includePrivateViewable,
            )
        }.string()
    }

    override fun getHomeTournaments(
        locationId: String,
        includeClosedTournaments: Boolean,
        includePrivateViewable: Boolean,
        titleSearch: String?,
        gameIds: List<String>,
        buyInType: String?,
        prizeType: String?,
        tagIds: List<String>,
        limit: Int,
        offset: Int,
    ): Flow<Async<HomeTournamentsPage>> = apiPredicates.requireNetwork {
        // Calls the service directly, keeping the full response so its headers can be read. A
        // blank title and empty id lists are sent as null. The limit is clamped to 1..100, so 0
        // becomes 1 and 250 becomes 100. A negative offset becomes 0.
        val response = forgeFeaturedPageService.getHomeTournaments(
            locationId = locationId,
            includeClosedTournaments = includeClosedTournaments,
            includePrivateViewable = includePrivateViewable,
            titleSearch = titleSearch?.takeIf { it.isNotBlank() },
            gameIds = gameIds.takeIf { it.isNotEmpty() },
            buyInType = buyInType,
            prizeType = prizeType,
            tagIds = tagIds.takeIf { it.isNotEmpty() },
            limit = limit.coerceIn(1, 100),
            offset = offset.coerceAtLeast(0),
        )

        // Several Link header values are joined with commas into one list for parseOffset. When no
        // header is present, linkHeader is null.
        val linkHeader = response.headers().values("Link")
            .joinToString(",")
            .takeIf { it.isNotBlank() }

        // A failed status throws with the status code and the error body text before any page is
        // built.
        if (!response.isSuccessful) {
            throw ForgeApiException(
                httpStatus = response.code(),
                serverMessage = response.errorBody()?.string(),
            )
        }

        // A missing body becomes an empty string. nextOffset is null when no "next" entry carries
        // an offset.
        HomeTournamentsPage(
            itemsJson = response.body()?.string().orEmpty(),
            nextOffset = parseOffset(linkHeader = linkHeader, rel = "next"),
        )
    }

    override fun getHomeTournamentsCountJson(
        locationId: String,
        includeClosedTournaments: Boolean,
        includePrivateViewable: Boolean,
        titleSearch: String?,
        gameIds: List<String>,
        buyInType: String?,
        prizeType: String?,
        tagIds: List<String>,
    ): Flow<Async<String>> = apiPredicates.requireNetwork {
        forgeApi.execute {
            // The filters are normalised the same way as in getHomeTournaments, without limit or
            // offset.
            forgeFeaturedPageService.getHomeTournamentsCount(
                locationId = locationId,
                includeClosedTournaments = includeClosedTournaments,
                includePrivateViewable = includePrivateViewable,
                titleSearch = titleSearch?.takeIf { it.isNotBlank() },
                gameIds = gameIds.takeIf { it.isNotEmpty() },
                buyInType = buyInType,
                prizeType = prizeType,
                tagIds = tagIds.takeIf { it.isNotEmpty() },
            )
        }.string()
    }

    override fun getHomeRemindersJson(): Flow<Async<String>> = apiPredicates.requireNetwork {
        forgeApi.execute {
            forgeFeaturedPageService.getHomeReminders()
        }.string()
    }

    override fun getMyLeaderboardPositionJson(
        tournamentId: String,
    ): Flow<Async<String>> = apiPredicates.requireNetwork {
        forgeApi.execute {
            forgeFeaturedPageService.getMyLeaderboardPosition(tournamentId = tournamentId)
        }.string()
    }

    // Reads the offset query parameter from the Link header entry with the given rel.
    private fun parseOffset(linkHeader: String?, rel: String): Int? {
        if (linkHeader.isNullOrBlank()) {
            return null
        }
        // Uses the first comma-separated entry containing rel="next". For example,
        // <...?limit=20&offset=40>; rel="next" yields 40.
        val candidate = linkHeader
            .split(",")
            .firstOrNull { it.contains("rel=\"$rel\"") }
            ?: return null
        val match = OFFSET_REGEX.find(candidate) ?: return null
        // Digits too large for an Int give null instead of throwing.
        return match.groupValues[1].toIntOrNull()
    }

    private companion object {
        /**
         * Matches offset only as a query parameter after ? or &, and captures its decimal digits.
         */
        val OFFSET_REGEX = Regex("[?&]offset=(\\d+)")
    }
}
