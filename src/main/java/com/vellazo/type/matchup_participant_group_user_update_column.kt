/*
 * Represents the GraphQL enum matchup_participant_group_user_update_column as Kotlin constants
 * whose names equal their raw values. The EnumType records the schema name and the six accepted
 * strings.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

enum class matchup_participant_group_user_update_column(val rawValue: String) {
  created_at("created_at"),
  group_id("group_id"),
  id("id"),
  matchup_id("matchup_id"),
  updated_at("updated_at"),
  user_id("user_id"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      "matchup_participant_group_user_update_column",
      listOf(
        "created_at",
        "group_id",
        "id",
        "matchup_id",
        "updated_at",
        "user_id"
      )
    )

    fun safeValueOf(rawValue: String): matchup_participant_group_user_update_column {
      for (__item in matchup_participant_group_user_update_column.values()) {
        if (__item.rawValue == rawValue) return __item
      }
      // This is the fallback for any string that none of the six entries matches.
      return UNKNOWN__
    }

    /**
     * Excludes UNKNOWN__, which exists only as the fallback from safeValueOf.
     */
    fun knownValues(): Array<matchup_participant_group_user_update_column> = arrayOf(
      created_at,
      group_id,
      id,
      matchup_id,
      updated_at,
      user_id
    )
  }
}
