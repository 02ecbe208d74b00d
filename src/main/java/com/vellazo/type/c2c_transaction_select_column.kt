package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

/**
 * select columns of table "c2c_transaction"
 *
 */
enum class c2c_transaction_select_column(val rawValue: String) {
  /**
   * column name
   */
  amount("amount"),
  /**
   * column name
   */
  conversion_icon("conversion_icon"),
  /**
   * column name
   */
  conversion_long_description("conversion_long_description"),
  /**
   * column name
   */
  conversion_metadata("conversion_metadata"),
  /**
   * column name
   */
  conversion_short_description("conversion_short_description"),
  /**
   * column name
   */
  conversion_title("conversion_title"),
  /**
   * column name
   */
  converted_amount("converted_amount"),
  /**
   * column name
   */
  converted_amount_display("converted_amount_display"),
  /**
   * column name
   */
  intent_id("intent_id"),
  /**
   * column name
   */
  response_text("response_text"),
  /**
   * column name
   */
  status("status"),
  /**
   * column name
   */
  tenant_integration_response_id("tenant_integration_response_id"),
  /**
   * column name
   */
  transaction_id("transaction_id"),
  /**
   * An enum value that is not known in this version of the schema. Upgrade your client to support it.
   */
  UNKNOWN__("UNKNOWN__");

  /**
   * Lookups compare rawValue exactly and case-sensitively, so "Amount" or " amount" resolves to
   * UNKNOWN__ rather than amount.
   */
  companion object {
    /**
     * The schema list names only the thirteen known columns and leaves out UNKNOWN__, so a column
     * name sent by a newer server is not listed here and maps to UNKNOWN__ through safeValueOf.
     * Keep this list's order and spelling in step with the constants above.
     */
    val type: EnumType = EnumType(
        name = "c2c_transaction_select_column",
        values = listOf(
          "amount",
          "conversion_icon",
          "conversion_long_description",
          "conversion_metadata",
          "conversion_short_description",
          "conversion_title",
          "converted_amount",
          "converted_amount_display",
          "intent_id",
          "response_text",
          "status",
          "tenant_integration_response_id",
          "transaction_id"
        )
    )

    /**
     * Convert from the raw value to the enum value `safely`, if the raw value is unknown to this schema
     * `UNKNOWN__` is returned.
     * This can be done by calling MyEnum.safeValueOf(rawValue) instead of MyEnum.valueOf(rawValue).
     */
    fun safeValueOf(rawValue: String): c2c_transaction_select_column = values().find { it.rawValue == rawValue } ?: UNKNOWN__

    /**
     * A list of the constants of this enum, excluding UNKNOWN__.
     */
    fun knownValues(): Array<c2c_transaction_select_column> = values().filter { it != UNKNOWN__ }.toTypedArray()
  }
}
