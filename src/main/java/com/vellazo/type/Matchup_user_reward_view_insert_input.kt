package com.vellazo.type

import com.apollographql.apollo3.api.Optional

/**
 * input type for inserting data into table "matchup_user_reward_view"
 */
data class Matchup_user_reward_view_insert_input(
    val amount_at_stake: Optional<Any?> = Optional.Absent,
    val amount_to_reward: Optional<Any?> = Optional.Absent,
    val fee_amount: Optional<Any?> = Optional.Absent,
    val matchup_id: Optional<Any?> = Optional.Absent,
    val participant_group_id: Optional<Any?> = Optional.Absent,
    val participant_group_user: Optional<Matchup_participant_group_user_obj_rel_insert_input?> = Optional.Absent,
    val participant_group_user_id: Optional<Any?> = Optional.Absent,
    val total_pot: Optional<Any?> = Optional.Absent,
    val total_users_in_group: Optional<Any?> = Optional.Absent,
    val total_users_in_matchup: Optional<Any?> = Optional.Absent
)
