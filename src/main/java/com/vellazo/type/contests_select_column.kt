/*
 * Lists the twenty-four column names selectable from contests, each constant carrying its exact
 * wire spelling in rawValue. An incoming string passes through safeValueOf, which compares it
 * against every constant's rawValue and returns UNKNOWN__ when nothing matches, so an unexpected
 * value never throws. type describes the enum to the Apollo runtime by name and value list, and
 * knownValues gives the same set as constants; both leave out UNKNOWN__.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.EnumType

/**
 * rawValue is the exact text exchanged with the server, which here matches each constant's name.
 */
enum class contests_select_column(val rawValue: String) {
  /**
   * column name
   */
  archive("archive"),
  /**
   * column name
   */
  closed_at("closed_at"),
  /**
   * column name
   */
  created_at("created_at"),
  /**
   * column name
   */
  id("id"),
  /**
   * column name
   */
  is_live_contest("is_live_contest"),
  /**
   * column name
   */
  is_public("is_public"),
  /**
   * column name
   */
  opponent_at_stake("opponent_at_stake"),
  /**
   * column name
   */
  opponent_id("opponent_id"),
  /**
   * column name
   */
  opponent_metric_id("opponent_metric_id"),
  /**
   * column name
   */
  opponent_metric_value("opponent_metric_value"),
  /**
   * column name
   */
  opponent_player_id("opponent_player_id"),
  /**
   * column name
   */
  opponent_schedule_id("opponent_schedule_id"),
  /**
   * column name
   */
  owner_at_stake("owner_at_stake"),
  /**
   * column name
   */
  owner_id("owner_id"),
  /**
   * column name
   */
  owner_metric_id("owner_metric_id"),
  /**
   * column name
   */
  owner_metric_value("owner_metric_value"),
  /**
   * column name
   */
  owner_player_id("owner_player_id"),
  /**
   * column name
   */
  owner_schedule_id("owner_schedule_id"),
  /**
   * column name
   */
  owner_spread("owner_spread"),
  /**
   * column name
   */
  start_interval("start_interval"),
  /**
   * column name
   */
  status("status"),
  /**
   * column name
   */
  tenant_id("tenant_id"),
  /**
   * column name
   */
  updated_at("updated_at"),
  /**
   * column name
   */
  winner_id("winner_id"),
  /**
   * Last-resort value only: it is missing from type and knownValues, so code iterating the known
   * columns never sees it.
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * The list follows declaration order and must hold exactly the rawValue of every constant
     * except UNKNOWN__; a column added to the enum but not here is missing from the schema
     * description.
     */
    val type: EnumType = EnumType(
        "contests_select_column",
        listOf(
          "archive",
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
          "winner_id"
        )
    )

    /**
     * values() builds a new array on each call and is scanned in order, so a lookup costs up to
     * twenty-five comparisons; "owner_spread" gives owner_spread and "spread" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): contests_select_column = values().find { it.rawValue == rawValue } ?: UNKNOWN__

    /**
     * Returns a fresh array on each call, so callers may modify it without affecting later calls.
     */
    fun knownValues(): Array<contests_select_column> = arrayOf(
        contests_select_column.archive,
        contests_select_column.closed_at,
        contests_select_column.created_at,
        contests_select_column.id,
        contests_select_column.is_live_contest,
        contests_select_column.is_public,
        contests_select_column.opponent_at_stake,
        contests_select_column.opponent_id,
        contests_select_column.opponent_metric_id,
        contests_select_column.opponent_metric_value,
        contests_select_column.opponent_player_id,
        contests_select_column.opponent_schedule_id,
        contests_select_column.owner_at_stake,
        contests_select_column.owner_id,
        contests_select_column.owner_metric_id,
        contests_select_column.owner_metric_value,
        contests_select_column.owner_player_id,
        contests_select_column.owner_schedule_id,
        contests_select_column.owner_spread,
        contests_select_column.start_interval,
        contests_select_column.status,
        contests_select_column.tenant_id,
        contests_select_column.updated_at,
        contests_select_column.winner_id,
    )
  }
}
