/*
 * Maps the raw strings of a GraphQL enum to Kotlin constants, with UNKNOWN__ as the catch-all for
 * strings the client does not list. Callers turn a server string into a constant through
 * safeValueOf and read rawValue to send it back. They use knownValues or type when the fallback
 * must be left out.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

enum class matchup_tenant_reward_update_column(val rawValue: String) {
  banner_icon_url(rawValue = "banner_icon_url"),
  contest_reward_id(rawValue = "contest_reward_id"),
  descriptor(rawValue = "descriptor"),
  disclaimer(rawValue = "disclaimer"),
  icon_url(rawValue = "icon_url"),
  id(rawValue = "id"),
  intent_id(rawValue = "intent_id"),
  matchup_participant_group_user_id(rawValue = "matchup_participant_group_user_id"),
  metadata(rawValue = "metadata"),
  title(rawValue = "title"),
  /**
   * Fallback returned by safeValueOf; it is left out of type and knownValues.
   */
  UNKNOWN__(rawValue = "UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("matchup_tenant_reward_update_column", listOf(
          "banner_icon_url",
          "contest_reward_id",
          "descriptor",
          "disclaimer",
          "icon_url",
          "id",
          "intent_id",
          "matchup_participant_group_user_id",
          "metadata",
          "title"))

    /**
     * Scans every constant, UNKNOWN__ included, comparing rawValue exactly and case-sensitively,
     * so "Title" gives UNKNOWN__ while "title" gives title.
     */
    fun safeValueOf(rawValue: String): matchup_tenant_reward_update_column {
      var unknown = matchup_tenant_reward_update_column.UNKNOWN__
      for (known in values()) {
        if (known.rawValue == rawValue) return known
      }
      return unknown
    }

    fun knownValues(): Array<matchup_tenant_reward_update_column> = arrayOf(
          banner_icon_url,
          contest_reward_id,
          descriptor,
          disclaimer,
          icon_url,
          id,
          intent_id,
          matchup_participant_group_user_id,
          metadata,
          title
    )
  }
}
