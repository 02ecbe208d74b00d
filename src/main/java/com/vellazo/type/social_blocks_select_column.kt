/*
 * Enumerates the five selectable column names for social blocks. Strings resolve through
 * safeValueOf, and type and knownValues report the known set.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

enum class social_blocks_select_column(
  val rawValue: String,
) {
  blocked_user_id("blocked_user_id"),
  created_at("created_at"),
  id("id"),
  updated_at("updated_at"),
  user_id("user_id"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    fun safeValueOf(rawValue: String): social_blocks_select_column =
      social_blocks_select_column.values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

    val type = EnumType(
      name = "social_blocks_select_column",
      values = listOf("blocked_user_id", "created_at", "id", "updated_at", "user_id")
    )

    /**
     * Lists the same five entries in the same order as the type list, so adding a column means
     * updating the constants and both lists together.
     */
    fun knownValues(): Array<social_blocks_select_column> =
        arrayOf(blocked_user_id, created_at, id, updated_at, user_id)
  }

}
