/*
 * Holds values for inserting a ranking-view row, with every field defaulting to Optional.Absent;
 * the scalar columns are typed only as Any?, and participant alone takes a nested relationship
 * insert input.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Matchup_participant_group_user_ranking_view_insert_input(
        val finished_at: Optional<Any?> = Optional.Absent,
        val matchup_id: Optional<Any?> = Optional.Absent,
        val matchup_participant_group_id: Optional<Any?> = Optional.Absent,
        val matchup_participant_group_user_id: Optional<Any?> = Optional.Absent,
        val participant: Optional<Matchup_participant_group_user_obj_rel_insert_input?> =
                Optional.Absent,
        val place: Optional<Any?> = Optional.Absent,
        val score: Optional<Any?> = Optional.Absent
) {
}
