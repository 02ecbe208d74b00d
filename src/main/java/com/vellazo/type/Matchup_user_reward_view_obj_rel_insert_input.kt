package com.vellazo.type

/**
 * input type for inserting object relation for remote table "matchup_user_reward_view"
 */
data class Matchup_user_reward_view_obj_rel_insert_input(
    val data: Matchup_user_reward_view_insert_input
)
