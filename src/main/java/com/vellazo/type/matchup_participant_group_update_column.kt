/*
 * Turns raw strings of the GraphQL enum matchup_participant_group_update_column into Kotlin
 * constants. safeValueOf scans values() in declaration order and returns the first entry whose
 * rawValue matches exactly, case included.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

enum class matchup_participant_group_update_column(val rawValue: String) {
  created_at("created_at"),
  id("id"),
  matchup_id("matchup_id"),
  /**
   * The Kotlin constant is name_, but its wire value is "name".
   */
  name_("name"),
  outcome("outcome"),
  updated_at("updated_at"),
  user_viewed_at("user_viewed_at"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
      "matchup_participant_group_update_column",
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

    fun safeValueOf(rawValue: String): matchup_participant_group_update_column {
      for (__item in matchup_participant_group_update_column.values()) {
        if (__item.rawValue == rawValue) return __item
      }
      // Any other string, such as "Name", yields UNKNOWN__ rather than an exception.
      return UNKNOWN__
    }

    fun knownValues(): Array<matchup_participant_group_update_column> = arrayOf(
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
