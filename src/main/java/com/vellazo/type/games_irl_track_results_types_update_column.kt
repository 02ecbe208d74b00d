package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

/**
 * update columns of table "games_irl_track_results_types"
 */
enum class games_irl_track_results_types_update_column(val rawValue: String) {
  /**
   * column name
   */
  description("description"),
  /**
   * column name
   */
  id("id"),
  /**
   * column name
   */
  name_("name"),
  /**
   * An enum value that is likely to be returned by newer server API versions not yet supported by your app
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    /**
     * enumValues holds server strings, so it has "name" where the Kotlin constant is name_.
     * Compare against rawValue, not the constant's name.
     */
    val type: EnumType = EnumType(
          name = "games_irl_track_results_types_update_column",
          values = listOf(
            "description",
            "id",
            "name"
          )
        )

    fun safeValueOf(rawValue: String): games_irl_track_results_types_update_column = values().find { it.rawValue == rawValue } ?: UNKNOWN__

    /**
     * Keep in step with the list above when a column is added; UNKNOWN__ stays out.
     */
    fun knownValues(): Array<games_irl_track_results_types_update_column> = arrayOf(
      description,
      id,
      name_
    )
  }
}
