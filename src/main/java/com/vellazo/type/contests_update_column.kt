/*
 * Maps the raw strings of the GraphQL enum contests_update_column to Kotlin constants and back.
 * Each constant keeps its wire string in rawValue. The companion's type describes the enum to
 * Apollo by name and raw values, safeValueOf turns an incoming string into a constant, and
 * knownValues lists only the constants that have real names. UNKNOWN__ takes any string not in the
 * list, so an unrecognised value gives a constant instead of an exception.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

/**
 * Every rawValue here equals its constant's name, but lookups compare rawValue and not the name,
 * so a constant's string must stay as the server sends it.
 */
enum class contests_update_column(
  val rawValue: String
) {
  archive("archive"),
  closed_at("closed_at"),
  created_at("created_at"),
  id("id"),
  is_live_contest("is_live_contest"),
  is_public("is_public"),
  opponent_at_stake("opponent_at_stake"),
  opponent_id("opponent_id"),
  opponent_metric_id("opponent_metric_id"),
  opponent_metric_value("opponent_metric_value"),
  opponent_player_id("opponent_player_id"),
  opponent_schedule_id("opponent_schedule_id"),
  owner_at_stake("owner_at_stake"),
  owner_id("owner_id"),
  owner_metric_id("owner_metric_id"),
  owner_metric_value("owner_metric_value"),
  owner_player_id("owner_player_id"),
  owner_schedule_id("owner_schedule_id"),
  owner_spread("owner_spread"),
  start_interval("start_interval"),
  status("status"),
  tenant_id("tenant_id"),
  updated_at("updated_at"),
  winner_id("winner_id"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * The list holds the 24 raw values and leaves out UNKNOWN__. Adding a column means adding it
     * to the entries, to this list and to knownValues, because nothing checks that the three
     * agree.
     */
    val type: EnumType = EnumType(
      "contests_update_column",
      listOf("archive",
      "closed_at",
      "created_at",
      "id",
      "is_live_contest",
      "is_public",
      "opponent_at_stake",
      "opponent_id",
      "opponent_metric_id",
      "opponent_metric_value",
      "opponent_player_id",
      "opponent_schedule_id",
      "owner_at_stake",
      "owner_id",
      "owner_metric_id",
      "owner_metric_value",
      "owner_player_id",
      "owner_schedule_id",
      "owner_spread",
      "start_interval",
      "status",
      "tenant_id",
      "updated_at",
      "winner_id")
    )
    /**
     * Scans the constants in declaration order for an exact, case-sensitive match: "status" gives
     * status, while "Status" or "" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): contests_update_column = values().find { it.rawValue == rawValue } ?: UNKNOWN__

    /**
     * Unlike values(), this leaves out UNKNOWN__, so it returns 24 constants rather than 25.
     */
    fun knownValues(): Array<contests_update_column> = arrayOf(
        archive,
        closed_at,
        created_at,
        id,
        is_live_contest,
        is_public,
        opponent_at_stake,
        opponent_id,
        opponent_metric_id,
        opponent_metric_value,
        opponent_player_id,
        opponent_schedule_id,
        owner_at_stake,
        owner_id,
        owner_metric_id,
        owner_metric_value,
        owner_player_id,
        owner_schedule_id,
        owner_spread,
        start_interval,
        status,
        tenant_id,
        updated_at,
        winner_id
    )
  }
}
