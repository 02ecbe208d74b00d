/*
 * Withdrawal request where amount is required and geo_packet, lat and long may be left absent.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class VenmoWithdrawInput(
  val amount: Any,
  val geo_packet: Optional<Any?> = Optional.Absent,
  val lat: Optional<Any?> = Optional.Absent,
  val long: Optional<Any?> = Optional.Absent
)
