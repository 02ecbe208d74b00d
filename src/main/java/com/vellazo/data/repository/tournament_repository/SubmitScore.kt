/*
 * Sends a player's score for one tournament matchup as an update-score mutation and returns the
 * updated matchup. The metadata map is serialized to a JSON string, the finish flag and score are
 * wrapped as optional inputs, and the current user id is passed alongside. Only a response that
 * carries a matchup fragment becomes Success.
 */
package com.vellazo.data.repository.tournament_repository

import com.vellazo.UpdateUserScoreMutation
import com.vellazo.apollo.api.extensions.ApolloErrorsException
import com.vellazo.apollo.api.extensions.optional
import com.vellazo.apollo.api.extensions.toApiDoubleOrNull
import com.vellazo.apollo.api.extensions.toTournamentMatchupType
import com.vellazo.common.Async
import com.vellazo.common.Fail
import com.vellazo.common.Success
import com.vellazo.data.util.velvetec.VelveTecHandler
import com.vellazo.matchup.TournamentMatchupType
import com.vellazo.type.TournamentUpdateUserScoreInputParams
import org.json.JSONObject

/**
 * A null anywhere along the response path, including a null response, yields Fail with a
 * Tournament unavailable error, and the score goes through toApiDoubleOrNull before it is wrapped.
 */
internal suspend fun TournamentRepositoryImpl.submitScore(
    geoPacket: VelveTecHandler.CoordinateWithGeoPacket,
    score: Double,
    metadata: Map<String, String>,
    isFinal: Boolean,
    tournamentId: String,
): Async<TournamentMatchupType> = apolloApi.executeMutation(
    UpdateUserScoreMutation(
        params = TournamentUpdateUserScoreInputParams(
            attemptFinished = isFinal.optional(),
            geo_packet = geoPacket.geoPacket,
            matchup_id = tournamentId,
            metadataString = JSONObject(metadata).toString().optional(),
            score = score.toApiDoubleOrNull().optional(),
        ),
        currentUserId = getCurrentUserId(),
        true
    )
).let { response ->
    response?.data?.tournaments_update_user_score?.matchup?.matchupFragment?.toTournamentMatchupType()
        ?.let { Success(it) }
        ?: Fail(ApolloErrorsException("Tournament unavailable"))
}
