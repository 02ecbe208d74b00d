/*
 * Insert row for games_matchup_team that can also carry nested inserts for its matchup, referrals,
 * users and shares, with ids typed Any.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

/**
 * games_matchup takes an object-relation wrapper around one row, while referrals, users and shares
 * take array-relation wrappers holding lists.
 */
data class Games_matchup_team_insert_input(
  val games_matchup: Optional<Games_matchup_obj_rel_insert_input?> = Optional.Absent,
  val games_matchup_id: Optional<Any?> = Optional.Absent,
  val games_matchup_team_referrals: Optional<Referrals_arr_rel_insert_input?> = Optional.Absent,
  val games_matchup_team_users: Optional<Games_matchup_team_user_arr_rel_insert_input?> = Optional.Absent,
  val id: Optional<Any?> = Optional.Absent,
  val is_winning: Optional<Boolean?> = Optional.Absent,
  val outcome: Optional<String?> = Optional.Absent,
  val shares: Optional<Social_shares_arr_rel_insert_input?> = Optional.Absent
)
