/*
 * Holds the column values for inserting one matchup recreational game details row, plus nested
 * game and group objects inserted with it.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

/**
 * Every field defaults to Optional.Absent, so unset fields are left out of the input, while
 * Optional.Present(null) sends an explicit null.
 */
data class Matchup_recreational_game_details_insert_input(
    val created_at: Optional<Any?> = Optional.Absent,
    val game: Optional<Games_irl_obj_rel_insert_input?> = Optional.Absent,
    val game_id: Optional<String?> = Optional.Absent,
    val group: Optional<Matchup_participant_group_obj_rel_insert_input?> = Optional.Absent,
    val handicap: Optional<Any?> = Optional.Absent,
    val id: Optional<Any?> = Optional.Absent,
    val matchup_participant_group_id: Optional<Any?> = Optional.Absent,
    val score: Optional<String?> = Optional.Absent,
    val tenant_id: Optional<String?> = Optional.Absent,
    val updated_at: Optional<Any?> = Optional.Absent
)
