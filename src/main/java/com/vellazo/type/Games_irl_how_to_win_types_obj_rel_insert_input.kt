/*
 * Nested insert of one required games_irl_how_to_win_types row with an optional conflict rule.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Games_irl_how_to_win_types_obj_rel_insert_input(
  val `data`: Games_irl_how_to_win_types_insert_input,
  val on_conflict: Optional<Games_irl_how_to_win_types_on_conflict?> = Optional.Absent
)
