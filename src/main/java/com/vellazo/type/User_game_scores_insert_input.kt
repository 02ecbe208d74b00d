/*
 * Describes one user game score row as a GraphQL insert input, with nested inserts for its matchup
 * and score detail links and an optional source enum value.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

/**
 * Every field defaults to Optional.Absent, so it is left out of the sent input, while
 * Optional.Present(null) sends an explicit null.
 */
data class User_game_scores_insert_input(
    val created_at: Optional<Any?> = Optional.Absent,
    val game_id: Optional<String?> = Optional.Absent,
    val id: Optional<Any?> = Optional.Absent,
    val is_final: Optional<Boolean?> = Optional.Absent,
    val matchup: Optional<Matchup_obj_rel_insert_input?> = Optional.Absent,
    val matchup_id: Optional<Any?> = Optional.Absent,
    val metadata: Optional<Any?> = Optional.Absent,
    val score: Optional<Any?> = Optional.Absent,
    val score_details_links: Optional<User_game_score_matchup_score_details_link_arr_rel_insert_input?>
        = Optional.Absent,
    val source: Optional<user_game_score_source_enum?> = Optional.Absent,
    val tenant_id: Optional<String?> = Optional.Absent,
    val user_id: Optional<Any?> = Optional.Absent,
)
