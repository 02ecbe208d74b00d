/*
 * Maps the two raw strings of credit_cards_constraint to constants, with UNKNOWN__ as the fallback
 * for anything else. The companion holds the Apollo type and the lookup helpers.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

enum class credit_cards_constraint(
  val rawValue: String
) {
  credit_cards_owner_id_provider_token_key("credit_cards_owner_id_provider_token_key"),
  payment_methods_pkey("payment_methods_pkey"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      "credit_cards_constraint",
      listOf("credit_cards_owner_id_provider_token_key",
      "payment_methods_pkey")
    )
    /**
     * safeValueOf("payment_methods_pkey") gives payment_methods_pkey, and any other string, even
     * one differing only in case, gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): credit_cards_constraint = values().find { it.rawValue == rawValue } ?: UNKNOWN__

    fun knownValues(): Array<credit_cards_constraint> = arrayOf(
        credit_cards_owner_id_provider_token_key,
        payment_methods_pkey
    )
  }
}
