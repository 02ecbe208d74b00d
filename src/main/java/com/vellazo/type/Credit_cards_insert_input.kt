/*
 * Carries one credit card record as an Apollo GraphQL input object. Every field defaults to
 * Optional.Absent, so only the fields a caller sets are written into the request.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

/**
 * Optional.Absent leaves a field out of the request entirely, while Optional.Present(null) sends
 * an explicit null. The user field nests a related Users_obj_rel_insert_input object inside this
 * one.
 */
data class Credit_cards_insert_input(
  val address: Optional<String?> = Optional.Absent,
  val address_cont: Optional<String?> = Optional.Absent,
  val city: Optional<String?> = Optional.Absent,
  val created_at: Optional<Any?> = Optional.Absent,
  val default_card: Optional<Boolean?> = Optional.Absent,
  val exp_month: Optional<Int?> = Optional.Absent,
  val exp_year: Optional<Int?> = Optional.Absent,
  val first_name: Optional<String?> = Optional.Absent,
  val id: Optional<Any?> = Optional.Absent,
  val issuer: Optional<String?> = Optional.Absent,
  val last4: Optional<String?> = Optional.Absent,
  val last_name: Optional<String?> = Optional.Absent,
  val owner_id: Optional<Any?> = Optional.Absent,
  val provider_name: Optional<payment_provider_enum_enum?> = Optional.Absent,
  val provider_token: Optional<String?> = Optional.Absent,
  val state: Optional<String?> = Optional.Absent,
  val status: Optional<card_status_types_enum?> = Optional.Absent,
  val type: Optional<card_types_enum?> = Optional.Absent,
  val updated_at: Optional<Any?> = Optional.Absent,
  val user: Optional<Users_obj_rel_insert_input?> = Optional.Absent,
  val zip: Optional<String?> = Optional.Absent
)
