/*
 * Names the four updatable columns of games_irl_how_to_win_types and turns raw strings into
 * constants through safeValueOf, with UNKNOWN__ for anything unlisted.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

enum class games_irl_how_to_win_types_update_column(
  val rawValue: String,
) {
  description("description"),
  id("id"),
  instructions("instructions"),
  /**
   * The Kotlin name carries a trailing underscore, but rawValue stays "name", which is what type
   * lists and safeValueOf matches.
   */
  name_("name"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    val type: EnumType = EnumType(
      name = "games_irl_how_to_win_types_update_column",
      // UNKNOWN__ is omitted from the possible values.
      listOf("description", "id", "instructions", "name")
    )

    /**
     * safeValueOf("name") gives name_, whereas "name_" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): games_irl_how_to_win_types_update_column = values().firstOrNull {
      it.rawValue == rawValue
    } ?: UNKNOWN__

    @Suppress("DEPRECATION")
    fun knownValues(): Array<games_irl_how_to_win_types_update_column> = arrayOf(
      description,
      id,
      instructions,
      name_,
    )
  }
}
