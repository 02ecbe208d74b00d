/*
 * Set input for updating private user fields, where every field defaults to Optional.Absent so
 * callers fill in only the fields they change.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

/**
 * Optional.Present(null) differs from Absent: it sends an explicit null, while Absent leaves the
 * field out of the input.
 */
data class UpdateUsersPrivateSetInput(
  val address: Optional<String?> = Optional.Absent,
  val address_cont: Optional<String?> = Optional.Absent,
  val avatar_url: Optional<String?> = Optional.Absent,
  val city: Optional<String?> = Optional.Absent,
  val email: Optional<Any?> = Optional.Absent,
  val first_name: Optional<String?> = Optional.Absent,
  val last_name: Optional<String?> = Optional.Absent,
  val metadata: Optional<Any?> = Optional.Absent,
  val phone_number: Optional<String?> = Optional.Absent,
  val state: Optional<String?> = Optional.Absent,
  val tos_accept_timestamp: Optional<Any?> = Optional.Absent,
  val username: Optional<Any?> = Optional.Absent,
  val zip: Optional<String?> = Optional.Absent
)
