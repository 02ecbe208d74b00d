/*
 * Maps the two raw strings of device_tokens_constraint to constants, with UNKNOWN__ for anything
 * unmatched. The companion holds the Apollo type and lookups.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

enum class device_tokens_constraint(
  val rawValue: String
) {
  device_tokens_pkey("device_tokens_pkey"),
  device_tokens_user_id_device_token_key("device_tokens_user_id_device_token_key"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      "device_tokens_constraint",
      listOf("device_tokens_pkey",
      "device_tokens_user_id_device_token_key")
    )
    /**
     * Exact match on rawValue, so a string with different case or extra spaces gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): device_tokens_constraint = values().find { it.rawValue == rawValue } ?: UNKNOWN__

    fun knownValues(): Array<device_tokens_constraint> = arrayOf(
        device_tokens_pkey,
        device_tokens_user_id_device_token_key
    )
  }
}
