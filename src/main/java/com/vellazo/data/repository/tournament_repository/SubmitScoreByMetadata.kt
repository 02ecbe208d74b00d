/*
 * Submits a score through the matching update mutation, which names its targets by optional game,
 * location and matchup ids plus metadata, and returns which matchups took the score and which did
 * not. Each optional id and both metadata maps, after conversion to JSON objects, are wrapped as
 * optional inputs. A null response or a missing result field yields Fail.
 */
package com.vellazo.data.repository.tournament_repository

import com.vellazo.UpdateUserScoreMatchingMutation
import com.vellazo.apollo.api.extensions.ApolloErrorsException
import com.vellazo.apollo.api.extensions.optional
import com.vellazo.common.Async
import com.vellazo.common.Fail
import com.vellazo.common.Success
import com.vellazo.common.toJsonObject
import com.vellazo.data.util.velvetec.VelveTecHandler
import com.vellazo.matchup.AffectedIds
import com.vellazo.type.TournamentUpdateUserScoreMatchingInputParams

internal suspend fun TournamentRepositoryImpl.submitScoreByMetadata(
    geoPacket: VelveTecHandler.CoordinateWithGeoPacket,
    isFinal: Boolean,
    gameId: String?,
    locationId: String?,
    matchupId: String?,
    matchupMetadata: Map<String, Any?>?,
    metadata: Map<String, Any?>?,
    score: Double,
): Async<AffectedIds> = apolloApi.executeMutation(
    UpdateUserScoreMatchingMutation(
        TournamentUpdateUserScoreMatchingInputParams(
            attemptFinished = isFinal.optional(),
            gameId = gameId.optional(),
            geo_packet = geoPacket.geoPacket,
            locationId = locationId.optional(),
            matchupId = matchupId.optional(),
            matchupMetadata = matchupMetadata.toJsonObject().optional(),
            metadata = metadata.toJsonObject().optional(),
            score = score.optional()
        )
    )
).let { response ->
    response?.data?.tournaments_update_user_score_matching?.let { result ->
        // A missing data block still counts as success, with no affected or failed ids
        val ids = result.data?.let {
            // filterIsInstance drops null entries, so both lists hold only non-null ids.
            AffectedIds(
                affectedMatchupIds = it.affectedMatchupIds.filterIsInstance<String>(),
                failedMatchupIds = it.failedMatchupIds.filterIsInstance<String>(),
            )
        } ?: AffectedIds(emptyList(), emptyList())
        // Success does not mean that every matchup accepted the score, because rejected matchups
        // appear only in failedMatchupIds.
        Success(ids)
    } ?: Fail(ApolloErrorsException("Tournament unavailable"))
}
