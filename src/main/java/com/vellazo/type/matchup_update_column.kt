/*
 * Maps the nineteen column names of this GraphQL enum to Kotlin constants, with UNKNOWN__ standing
 * in for any string the client does not list. Data enters through safeValueOf, which turns a
 * server string into a constant, and leaves through rawValue. Both type and knownValues describe
 * the same nineteen names without the fallback, so a change to the column set has to be made in
 * the constants, in type and in knownValues.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

enum class matchup_update_column(val rawValue: String) {
  closed_at(rawValue = "closed_at"),
  created_at(rawValue = "created_at"),
  creator_id(rawValue = "creator_id"),
  expires_at(rawValue = "expires_at"),
  id(rawValue = "id"),
  is_public(rawValue = "is_public"),
  max_participants(rawValue = "max_participants"),
  metadata(rawValue = "metadata"),
  reward_type(rawValue = "reward_type"),
  sign_up_end(rawValue = "sign_up_end"),
  sign_up_start(rawValue = "sign_up_start"),
  starts_at(rawValue = "starts_at"),
  status(rawValue = "status"),
  subtype(rawValue = "subtype"),
  tenant_id(rawValue = "tenant_id"),
  /**
   * Named type_ but carries the raw value "type", so lookups and serialization use "type";
   * safeValueOf("type_") returns UNKNOWN__.
   */
  type_(rawValue = "type"),
  updated_at(rawValue = "updated_at"),
  visibility_level(rawValue = "visibility_level"),
  winning_group_id(rawValue = "winning_group_id"),
  UNKNOWN__(rawValue = "UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("matchup_update_column", listOf(
          "closed_at",
          "created_at",
          "creator_id",
          "expires_at",
          "id",
          "is_public",
          "max_participants",
          "metadata",
          "reward_type",
          "sign_up_end",
          "sign_up_start",
          "starts_at",
          "status",
          "subtype",
          "tenant_id",
          "type",
          "updated_at",
          "visibility_level",
          "winning_group_id"))

    /**
     * Linear scan over values() that stops at the first equal rawValue; with twenty constants, a
     * call costs at most twenty string comparisons.
     */
    fun safeValueOf(rawValue: String): matchup_update_column {
      var unknown = matchup_update_column.UNKNOWN__
      for (known in values()) {
        if (known.rawValue == rawValue) return known
      }
      return unknown
    }

    fun knownValues(): Array<matchup_update_column> = arrayOf(
          closed_at,
          created_at,
          creator_id,
          expires_at,
          id,
          is_public,
          max_participants,
          metadata,
          reward_type,
          sign_up_end,
          sign_up_start,
          starts_at,
          status,
          subtype,
          tenant_id,
          type_,
          updated_at,
          visibility_level,
          winning_group_id
    )
  }
}
