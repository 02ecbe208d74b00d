/*
 * Maps the GraphQL enum user_game_score_source_enum to Kotlin constants, each carrying its exact
 * wire string in rawValue. Incoming strings go through safeValueOf, which falls back to UNKNOWN__
 * instead of throwing, so values added to the schema later still parse. The type and knownValues
 * members describe only the eight named values.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

@Suppress("NAME_SHADOWING")
enum class user_game_score_source_enum(val rawValue: String) {
  CONSOLE_ADMIN_OVERRIDE(rawValue = "CONSOLE_ADMIN_OVERRIDE"),

  FORGE_BY_METADATA(rawValue = "FORGE_BY_METADATA"),

  GYP_API_BY_METADATA(rawValue = "GYP_API_BY_METADATA"),

  TOURNAMENT_API_BY_ID(rawValue = "TOURNAMENT_API_BY_ID"),

  TOURNAMENT_API_BY_METADATA(rawValue = "TOURNAMENT_API_BY_METADATA"),

  TOURNAMENT_USER_ACTION_BY_ID(rawValue = "TOURNAMENT_USER_ACTION_BY_ID"),

  TOURNAMENT_USER_ACTION_BY_METADATA(rawValue = "TOURNAMENT_USER_ACTION_BY_METADATA"),

  UNIFIED_API_BY_METADATA(rawValue = "UNIFIED_API_BY_METADATA"),

  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__(rawValue = "UNKNOWN__")
  ;

  companion object {
    /**
     * Lists the eight schema values in declaration order and leaves out UNKNOWN__. A new constant
     * must be added here and in knownValues as well.
     */
    val type: EnumType = EnumType(
      name = "user_game_score_source_enum",
      values = listOf("CONSOLE_ADMIN_OVERRIDE", "FORGE_BY_METADATA", "GYP_API_BY_METADATA",
          "TOURNAMENT_API_BY_ID", "TOURNAMENT_API_BY_METADATA", "TOURNAMENT_USER_ACTION_BY_ID",
          "TOURNAMENT_USER_ACTION_BY_METADATA", "UNIFIED_API_BY_METADATA")
    )

    /**
     * Does a linear, case-sensitive scan: "FORGE_BY_METADATA" yields FORGE_BY_METADATA, while
     * "forge_by_metadata" yields UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): user_game_score_source_enum {
      for (enumValue in values()) {
        if (enumValue.rawValue == rawValue) return enumValue
      }
      return UNKNOWN__
    }

    fun knownValues(): Array<user_game_score_source_enum> = arrayOf(CONSOLE_ADMIN_OVERRIDE, FORGE_BY_METADATA, GYP_API_BY_METADATA, TOURNAMENT_API_BY_ID, TOURNAMENT_API_BY_METADATA, TOURNAMENT_USER_ACTION_BY_ID, TOURNAMENT_USER_ACTION_BY_METADATA, UNIFIED_API_BY_METADATA)
  }
}
