package com.vellazo.type

import com.apollographql.apollo3.api.Optional

/**
 * Input parameters expected when requesting a client token
 */
data class ClientTokenInput(
    val geo_packet: Optional<String?> = Optional.Absent,
    val latitude: Optional<Double?> = Optional.Absent,
    val longitude: Optional<Double?> = Optional.Absent
)
