/*
 * Lists the users_tags columns an update may set; same three as the select list but a distinct
 * type, so the two cannot be swapped at compile time.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

/**
 * update columns of table "users_tags"
 */
enum class users_tags_update_column(
  val rawValue: String,
) {
  id("id"),
  user_id("user_id"),
  user_tag("user_tag"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__")
  ;

  companion object {
    val type: EnumType = EnumType(
      "users_tags_update_column",
      listOf("id", "user_id", "user_tag")
    )

    /**
     * Linear scan over values(); no match gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): users_tags_update_column = values().find { it.rawValue == rawValue } ?: UNKNOWN__

    fun knownValues(): Array<users_tags_update_column> = arrayOf(
      id,
      user_id,
      user_tag,
    )
  }
}
