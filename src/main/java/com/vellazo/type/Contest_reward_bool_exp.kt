/*
 * Holds a filter over contest rewards as a GraphQL input object, where _and, _or and _not nest
 * further filters of this same type.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

/**
 * Every field defaults to Optional.Absent and is then left out of the input that gets sent.
 */
data class Contest_reward_bool_exp(
    val _and: Optional<List<Contest_reward_bool_exp>?> = Optional.Absent,
    val _not: Optional<Contest_reward_bool_exp?> = Optional.Absent,
    val _or: Optional<List<Contest_reward_bool_exp>?> = Optional.Absent,
    val contest: Optional<Contests_bool_exp?> = Optional.Absent,
    val contest_id: Optional<Uuid_comparison_exp?> = Optional.Absent,
    val id: Optional<Uuid_comparison_exp?> = Optional.Absent,
    val matchup_reward_type: Optional<Matchup_reward_type_bool_exp?> = Optional.Absent,
    val matchup_tenant_reward: Optional<Matchup_tenant_reward_bool_exp?> = Optional.Absent,
    val reward_type: Optional<Matchup_reward_type_enum_comparison_exp?> = Optional.Absent,
)
