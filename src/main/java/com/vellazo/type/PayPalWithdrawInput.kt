package com.vellazo.type

import com.apollographql.apollo3.api.Optional

/**
 * PayPal Input
 */
data class PayPalWithdrawInput(
  val amount: Double,
  val geo_packet: Optional<String> = Optional.Absent,
  val latitude: Optional<Double?> = Optional.Absent,
  val longitude: Optional<Double?> = Optional.Absent
)
