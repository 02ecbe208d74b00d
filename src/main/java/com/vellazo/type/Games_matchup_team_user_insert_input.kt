/*
 * Insert row for games_matchup_team_user with one optional id typed Any.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Games_matchup_team_user_insert_input(
  val id: Optional<Any?> = Optional.Absent
)
