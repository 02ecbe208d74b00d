/*
 * Converts raw values of the GraphQL enum matchup_participant_group_user_select_column to Kotlin
 * constants and back through rawValue. UNKNOWN__ stands for anything outside the six listed
 * columns.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

enum class matchup_participant_group_user_select_column(val rawValue: String) {
  created_at("created_at"),
  group_id("group_id"),
  id("id"),
  matchup_id("matchup_id"),
  updated_at("updated_at"),
  user_id("user_id"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      "matchup_participant_group_user_select_column",
      listOf(
        "created_at",
        "group_id",
        "id",
        "matchup_id",
        "updated_at",
        "user_id"
      )
    )

    /**
     * Compares rawValue exactly, so safeValueOf("user_id") gives user_id and "userId" gives
     * UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): matchup_participant_group_user_select_column {
      for (__item in matchup_participant_group_user_select_column.values()) {
        if (__item.rawValue == rawValue) return __item
      }
      return UNKNOWN__
    }

    /**
     * Holds the same six entries as the type list, without UNKNOWN__.
     */
    fun knownValues(): Array<matchup_participant_group_user_select_column> = arrayOf(
      created_at,
      group_id,
      id,
      matchup_id,
      updated_at,
      user_id
    )
  }
}
