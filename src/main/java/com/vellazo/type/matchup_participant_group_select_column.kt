/*
 * Maps the string values of the GraphQL enum matchup_participant_group_select_column to Kotlin
 * constants, and UNKNOWN__ catches any value not in the list. The type field gives the Apollo
 * runtime the schema name and the raw value list.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

enum class matchup_participant_group_select_column(val rawValue: String) {
  created_at("created_at"),
  id("id"),
  matchup_id("matchup_id"),
  /**
   * The raw value is "name", so safeValueOf("name") returns name_.
   */
  name_("name"),
  outcome("outcome"),
  updated_at("updated_at"),
  user_viewed_at("user_viewed_at"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      "matchup_participant_group_select_column",
      listOf(
        "created_at",
        "id",
        "matchup_id",
        "name",
        "outcome",
        "updated_at",
        "user_viewed_at"
      )
    )

    fun safeValueOf(rawValue: String): matchup_participant_group_select_column {
      for (__item in matchup_participant_group_select_column.values()) {
        if (__item.rawValue == rawValue) return __item
      }
      // A string that matches no entry falls back here instead of throwing.
      return UNKNOWN__
    }

    fun knownValues(): Array<matchup_participant_group_select_column> = arrayOf(
      created_at,
      id,
      matchup_id,
      name_,
      outcome,
      updated_at,
      user_viewed_at
    )
  }
}
