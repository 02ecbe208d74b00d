/*
 * Lists the users_tags columns a query may select, with type naming them for the schema and
 * knownValues returning all three except UNKNOWN__.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

/**
 * select columns of table "users_tags"
 */
enum class users_tags_select_column(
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
      "users_tags_select_column",
      listOf("id", "user_id", "user_tag")
    )

    /**
     * A string matching no column returns UNKNOWN__ instead of throwing.
     */
    fun safeValueOf(rawValue: String): users_tags_select_column = values().find { it.rawValue == rawValue } ?: UNKNOWN__

    fun knownValues(): Array<users_tags_select_column> = arrayOf(
      id,
      user_id,
      user_tag,
    )
  }
}
