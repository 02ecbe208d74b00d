/*
 * Carries the values for inserting one contest reward as a GraphQL input object.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

/**
 * contest_id and id are typed Any?, and fields left Absent are not sent.
 */
data class Contest_reward_insert_input(
    val contest: Optional<Contests_obj_rel_insert_input?> = Optional.Absent,
    val contest_id: Optional<Any?> = Optional.Absent,
    val id: Optional<Any?> = Optional.Absent,
    val matchup_reward_type: Optional<Matchup_reward_type_obj_rel_insert_input?> = Optional.Absent,
    val matchup_tenant_reward: Optional<Matchup_tenant_reward_obj_rel_insert_input?> = Optional.Absent,
    val reward_type: Optional<matchup_reward_type_enum?> = Optional.Absent,
)
