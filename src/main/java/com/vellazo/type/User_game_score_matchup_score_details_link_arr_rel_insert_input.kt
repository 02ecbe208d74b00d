/*
 * Array-relation insert input in which data must be supplied, while on_conflict stays Absent and
 * is left out unless set.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class User_game_score_matchup_score_details_link_arr_rel_insert_input(
  val `data`: List<User_game_score_matchup_score_details_link_insert_input>,
  val on_conflict: Optional<User_game_score_matchup_score_details_link_on_conflict?> =
      Optional.Absent,
)
