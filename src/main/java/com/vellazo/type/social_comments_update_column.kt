/*
 * Enumerates the same eleven comment column names as the select enum, but as a separate type. The
 * companion gives it the same lookup and listing behaviour.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

enum class social_comments_update_column(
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
   * Lookups must go through rawValue, because name returns "type_" while the string is "type".
   * This is the only entry in this enum where the two differ.
   */
  type_("type"),
  updated_at("updated_at"),
  user_id("user_id"),
  UNKNOWN__("UNKNOWN__"),
  ;

  companion object {
    fun safeValueOf(rawValue: String): social_comments_update_column =
      social_comments_update_column.values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__

    val type = EnumType(
      name = "social_comments_update_column",
      values = listOf("comment", "comment_parent_id", "contest_id", "contest_irl_id", "created_at",
          "id", "social_connections_id", "sponsored_contest_id", "type", "updated_at", "user_id")
    )

    /**
     * The order matches the type list entry for entry, with type_ standing where "type" appears.
     */
    fun knownValues(): Array<social_comments_update_column> =
        arrayOf(comment, comment_parent_id, contest_id, contest_irl_id, created_at, id,
            social_connections_id, sponsored_contest_id, type_, updated_at, user_id)
  }

}
