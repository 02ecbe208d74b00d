/*
 * Sends the pool-tournament join mutation with the device's coordinates, geo packet and an
 * optional private join code, and reports whether the server returned an id for the join.
 */
package com.vellazo.data.repository.tournament_repository

import com.apollographql.apollo3.api.Optional
import com.vellazo.MatchupJoinPoolTournamentMutation
import com.vellazo.apollo.api.extensions.optional
import com.vellazo.common.Async
import com.vellazo.common.Success
import com.vellazo.data.util.velvetec.VelveTecHandler
import com.vellazo.type.JoinMatchupPoolTournamentInput

internal suspend fun TournamentRepositoryImpl.joinTournamentResult(
    packet: VelveTecHandler.CoordinateWithGeoPacket,
    privateJoinCode: String?,
    matchupId: String,
): Async<Boolean> {
    val result = apolloApi.executeMutation(
        mutation = MatchupJoinPoolTournamentMutation(
            params = JoinMatchupPoolTournamentInput(
                geo_packet = packet.geoPacket.optional(),
                join_code = privateJoinCode.optional(),
                latitude = Optional.present(packet.lat),
                longitude = Optional.present(packet.long),
                matchup_id = matchupId,
            ),
        ),
    )
    // The result is always Success: a missing response, missing data or a non-string id gives
    // Success(false) rather than a failure, so callers only see true or false.
    return Success(value = (result?.data?.matchup_join_pool_tournament?.id as? String) != null)
}
