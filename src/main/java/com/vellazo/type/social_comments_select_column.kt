/*
 * Enumerates eleven selectable comment column names. safeValueOf maps strings to constants by
 * rawValue, and type and knownValues list the eleven known names without UNKNOWN__.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

enum class social_comments_select_column(
  val rawValue: String,
) {
  comment("comment"),
  comment_parent_id("comment_parent_id"),
  contest_id("contest_id"),
  contest_irl_id("contest_irl_id"),
  created_at("created_at"),
  id("id"),
  social_connections_id("social_connections_id"),
  sponsored_contest_id("sponsored_contest_id"),
  /**
   * The constant is named type_ while its rawValue is "type", so valueOf("type") throws but
   * safeValueOf("type") returns type_.
   */
  type_("type"),
  updated_at("updated_at"),
  user_id("user_id"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    fun safeValueOf(rawValue: String): social_comments_select_column =
      social_comments_select_column.values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

    val type = EnumType(
      name = "social_comments_select_column",
      values = listOf("comment", "comment_parent_id", "contest_id", "contest_irl_id", "created_at",
          "id", "social_connections_id", "sponsored_contest_id", "type", "updated_at", "user_id")
    )

    fun knownValues(): Array<social_comments_select_column> =
        arrayOf(comment, comment_parent_id, contest_id, contest_irl_id, created_at, id,
            social_connections_id, sponsored_contest_id, type_, updated_at, user_id)
  }

}
