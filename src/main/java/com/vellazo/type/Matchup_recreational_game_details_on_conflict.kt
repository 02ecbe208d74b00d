/*
 * Names the constraint whose conflict triggers this rule, plus optional columns to update and a
 * filter on the rows affected.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Matchup_recreational_game_details_on_conflict(
    val constraint: matchup_recreational_game_details_constraint,
    val update_columns: Optional<List<matchup_recreational_game_details_update_column>> = Optional.Absent,
    val where: Optional<Matchup_recreational_game_details_bool_exp?> = Optional.Absent
)
