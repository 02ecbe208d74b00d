/*
 * Enumerates the same five column names as the select enum, but as a separate type, so a value of
 * one cannot be passed where the other is expected.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

enum class social_blocks_update_column(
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
    /**
     * Matching is exact, so a name with extra whitespace, such as " id", yields UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): social_blocks_update_column =
      social_blocks_update_column.values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

    val type = EnumType(
      name = "social_blocks_update_column",
      values = listOf("blocked_user_id", "created_at", "id", "updated_at", "user_id")
    )

    fun knownValues(): Array<social_blocks_update_column> =
        arrayOf(blocked_user_id, created_at, id, updated_at, user_id)
  }

}
