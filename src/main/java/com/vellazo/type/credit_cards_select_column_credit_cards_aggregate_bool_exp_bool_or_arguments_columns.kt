/*
 * Wraps a single raw value, "default_card", as a constant, with UNKNOWN__ as the fallback. The
 * companion gives Apollo the type and converts strings to constants.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

enum class credit_cards_select_column_credit_cards_aggregate_bool_exp_bool_or_arguments_columns(
  val rawValue: String
) {
  default_card("default_card"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      "credit_cards_select_column_credit_cards_aggregate_bool_exp_bool_or_arguments_columns",
      listOf("default_card")
    )
    /**
     * Only the exact string "default_card" maps to default_card, so this returns one of just two
     * constants; everything else, including "", gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): credit_cards_select_column_credit_cards_aggregate_bool_exp_bool_or_arguments_columns = values().find { it.rawValue == rawValue } ?: UNKNOWN__

    fun knownValues(): Array<credit_cards_select_column_credit_cards_aggregate_bool_exp_bool_or_arguments_columns> = arrayOf(
        default_card
    )
  }
}
