/*
 * Input object carrying the arguments for a Braintree Venmo deposit.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

/**
 * Optional fields default to Absent and are left out of the request unless set.
 */
data class BraintreeVenmoDepositInput(
  val amount: Double,
  val device_data: String,
  val geo_packet: Optional<String?> = Optional.Absent,
  val latitude: Optional<Double?> = Optional.Absent,
  val longitude: Optional<Double?> = Optional.Absent,
  val nonce: String,
  val provider_user_id: String
)
