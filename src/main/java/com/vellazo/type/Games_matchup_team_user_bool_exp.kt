/*
 * Filter for games_matchup_team_user that nests only through _and, _or and _not, since it has no
 * column fields.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Games_matchup_team_user_bool_exp(
  val _and: Optional<List<Games_matchup_team_user_bool_exp>?> = Optional.Absent,
  val _not: Optional<Games_matchup_team_user_bool_exp?> = Optional.Absent,
  val _or: Optional<List<Games_matchup_team_user_bool_exp>?> = Optional.Absent
)
