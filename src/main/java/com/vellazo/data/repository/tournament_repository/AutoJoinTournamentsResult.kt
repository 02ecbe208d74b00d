/*
 * Sends the caller's latitude, longitude and geo packet in the auto-join pool tournaments
 * mutation, then sorts the returned tournament ids by disposition into queued and already-joined
 * lists.
 */
package com.vellazo.data.repository.tournament_repository

import com.apollographql.apollo3.api.Optional
import com.vellazo.MatchupAutoJoinPoolTournamentsMutation
import com.vellazo.apollo.api.extensions.optional
import com.vellazo.common.Async
import com.vellazo.common.Success
import com.vellazo.data.util.velvetec.VelveTecHandler
import com.vellazo.type.MatchupAutoJoinPoolTournamentsInput

internal suspend fun TournamentRepositoryImpl.autoJoinTournamentsResult(coordinateWithGeoPacket: VelveTecHandler.CoordinateWithGeoPacket): Async<AutoJoinTournamentsResponse> {
    val response = apolloApi.executeMutation(
        MatchupAutoJoinPoolTournamentsMutation(
            params = MatchupAutoJoinPoolTournamentsInput(
                geo_packet = coordinateWithGeoPacket.geoPacket.optional(),
                latitude = Optional.present(coordinateWithGeoPacket.lat),
                longitude = Optional.present(coordinateWithGeoPacket.long),
            ),
        ),
    )
    // A null response, null data or a missing tournaments list all become an empty list, so the
    // result is still Success, with two empty lists.
    val tournaments = response?.data?.matchup_auto_join_pool_tournaments?.tournaments.orEmpty()
    return Success(
        AutoJoinTournamentsResponse(
            queued = tournaments.filter { it.disposition == "queued" }.map { it.tournamentId },
            alreadyJoined = tournaments.filter { it.disposition == "alreadyJoined" }.map { it.tournamentId },
        ),
    )
}
