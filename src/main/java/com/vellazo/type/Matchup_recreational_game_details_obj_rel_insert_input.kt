/*
 * Wraps one details row for a nested insert, with an optional rule for constraint conflicts.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Matchup_recreational_game_details_obj_rel_insert_input(
    val data: Matchup_recreational_game_details_insert_input,
    val on_conflict: Optional<Matchup_recreational_game_details_on_conflict> = Optional.Absent
)
