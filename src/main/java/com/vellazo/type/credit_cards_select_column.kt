/*
 * Maps the 20 raw strings of credit_cards_select_column to Kotlin constants, with UNKNOWN__ for
 * unmatched input. safeValueOf parses by rawValue, the companion's type lists the raw strings for
 * Apollo, and knownValues returns every constant except the fallback.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

enum class credit_cards_select_column(
  val rawValue: String
) {
  address("address"),
  address_cont("address_cont"),
  city("city"),
  created_at("created_at"),
  default_card("default_card"),
  exp_month("exp_month"),
  exp_year("exp_year"),
  first_name("first_name"),
  id("id"),
  issuer("issuer"),
  last4("last4"),
  last_name("last_name"),
  owner_id("owner_id"),
  provider_name("provider_name"),
  provider_token("provider_token"),
  state("state"),
  status("status"),
  /**
   * The Kotlin name is type_ but the wire string is "type", so parse with safeValueOf:
   * safeValueOf("type") returns type_, while valueOf("type") throws because valueOf matches Kotlin
   * names.
   */
  type_("type"),
  updated_at("updated_at"),
  zip("zip"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Holds "type", not "type_", and leaves out UNKNOWN__. Keep it in step with the entries and
     * knownValues when columns change.
     */
    val type: EnumType = EnumType(
      "credit_cards_select_column",
      listOf("address",
      "address_cont",
      "city",
      "created_at",
      "default_card",
      "exp_month",
      "exp_year",
      "first_name",
      "id",
      "issuer",
      "last4",
      "last_name",
      "owner_id",
      "provider_name",
      "provider_token",
      "state",
      "status",
      "type",
      "updated_at",
      "zip")
    )
    fun safeValueOf(rawValue: String): credit_cards_select_column = values().find { it.rawValue == rawValue } ?: UNKNOWN__

    /**
     * The 20 named constants in declaration order, without UNKNOWN__.
     */
    fun knownValues(): Array<credit_cards_select_column> = arrayOf(
        address,
        address_cont,
        city,
        created_at,
        default_card,
        exp_month,
        exp_year,
        first_name,
        id,
        issuer,
        last4,
        last_name,
        owner_id,
        provider_name,
        provider_token,
        state,
        status,
        type_,
        updated_at,
        zip
    )
  }
}
