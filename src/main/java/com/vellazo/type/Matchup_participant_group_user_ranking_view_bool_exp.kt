/*
 * Holds a filter over ranking-view rows as a set of optional fields, each defaulting to
 * Optional.Absent. The _and, _or and _not fields hold further instances of this same type, so
 * filters can nest to any depth, while the remaining fields point to comparison-expression types.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

/**
 * With Apollo's Optional, Absent leaves a field unset, whereas Present(null) sets it to null
 * explicitly.
 */
data class Matchup_participant_group_user_ranking_view_bool_exp(
        val _and: Optional<List<Matchup_participant_group_user_ranking_view_bool_exp>?> = Optional
                .Absent,
        val _not: Optional<Matchup_participant_group_user_ranking_view_bool_exp?> = Optional.Absent,
        val _or: Optional<List<Matchup_participant_group_user_ranking_view_bool_exp>?> = Optional
                .Absent,
        val finished_at: Optional<Timestamptz_comparison_exp?> = Optional.Absent,
        val matchup_id: Optional<Uuid_comparison_exp?> = Optional.Absent,
        val matchup_participant_group_id: Optional<Uuid_comparison_exp?> = Optional.Absent,
        val matchup_participant_group_user_id: Optional<Uuid_comparison_exp?> = Optional.Absent,
        val participant: Optional<Matchup_participant_group_user_bool_exp?> = Optional.Absent,
        val place: Optional<Bigint_comparison_exp?> = Optional.Absent,
        val score: Optional<Numeric_comparison_exp?> = Optional.Absent
) {
}
