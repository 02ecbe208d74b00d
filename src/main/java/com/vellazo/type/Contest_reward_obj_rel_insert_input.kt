/*
 * Pairs the required insert data for one contest reward with an optional on_conflict rule.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Contest_reward_obj_rel_insert_input(
    val data: Contest_reward_insert_input,
    val on_conflict: Optional<Contest_reward_on_conflict> = Optional.Absent,
)
