/*
 * Describes one how-to-win type row to insert, optionally with nested game rows through games;
 * fields left Absent are not sent.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Games_irl_how_to_win_types_insert_input(
  val description: Optional<String?> = Optional.Absent,
  val games: Optional<Games_irl_arr_rel_insert_input?> = Optional.Absent,
  val id: Optional<String?> = Optional.Absent,
  val instructions: Optional<Any?> = Optional.Absent,
  val name: Optional<String?> = Optional.Absent
)
