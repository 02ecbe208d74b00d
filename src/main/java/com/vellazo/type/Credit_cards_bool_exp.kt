/*
 * Describes a filter over credit card records as a nestable GraphQL input value: each field pairs
 * a card column with a comparison expression, _and, _or and _not wrap whole sub-filters of this
 * same type, and user nests a Users_bool_exp filter. Every field defaults to Optional.Absent, so
 * only fields wrapped in Optional.Present are written into the variables sent.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

/**
 * Optional.Present(null) sends an explicit null for that field instead of leaving it out. For
 * example, Credit_cards_bool_exp(_or = Optional.Present(listOf(a, b))) builds a filter whose only
 * key is _or, holding a and b.
 */
data class Credit_cards_bool_exp(
  val _and: Optional<List<Credit_cards_bool_exp>?> = Optional.Absent,
  val _not: Optional<Credit_cards_bool_exp?> = Optional.Absent,
  val _or: Optional<List<Credit_cards_bool_exp>?> = Optional.Absent,
  val address: Optional<String_comparison_exp?> = Optional.Absent,
  val address_cont: Optional<String_comparison_exp?> = Optional.Absent,
  val city: Optional<String_comparison_exp?> = Optional.Absent,
  val created_at: Optional<Timestamptz_comparison_exp?> = Optional.Absent,
  val default_card: Optional<Boolean_comparison_exp?> = Optional.Absent,
  val exp_month: Optional<Int_comparison_exp?> = Optional.Absent,
  val exp_year: Optional<Int_comparison_exp?> = Optional.Absent,
  val first_name: Optional<String_comparison_exp?> = Optional.Absent,
  val id: Optional<Uuid_comparison_exp?> = Optional.Absent,
  val issuer: Optional<String_comparison_exp?> = Optional.Absent,
  val last4: Optional<String_comparison_exp?> = Optional.Absent,
  val last_name: Optional<String_comparison_exp?> = Optional.Absent,
  val owner_id: Optional<Uuid_comparison_exp?> = Optional.Absent,
  val provider_name: Optional<Payment_provider_enum_enum_comparison_exp?> = Optional.Absent,
  val provider_token: Optional<String_comparison_exp?> = Optional.Absent,
  val state: Optional<String_comparison_exp?> = Optional.Absent,
  val status: Optional<Card_status_types_enum_comparison_exp?> = Optional.Absent,
  val type: Optional<Card_types_enum_comparison_exp?> = Optional.Absent,
  val updated_at: Optional<Timestamptz_comparison_exp?> = Optional.Absent,
  val user: Optional<Users_bool_exp?> = Optional.Absent,
  val zip: Optional<String_comparison_exp?> = Optional.Absent
)
