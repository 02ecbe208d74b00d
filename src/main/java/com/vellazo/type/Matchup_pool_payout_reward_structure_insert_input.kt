package com.vellazo.type

import com.apollographql.apollo3.api.Optional

/**
 * input type for inserting data into table "matchup_pool_payout_reward_structure"
 *
 * @param catalog_reward An object relationship
 * @param matchup An object relationship
 * @param participant_group An object relationship
 * @param reward_pool_entry An object relationship
 * @param tournament_totals An object relationship
 */
data class Matchup_pool_payout_reward_structure_insert_input(
    val catalog_reward: Optional<Tenant_reward_catalog_obj_rel_insert_input?> = Optional.absent(),
    val catalog_reward_id: Optional<Any?> = Optional.absent(),
    val claimed_at: Optional<Any?> = Optional.absent(),
    val id: Optional<Any?> = Optional.absent(),
    val matchup: Optional<Matchup_obj_rel_insert_input?> = Optional.absent(),
    val matchup_id: Optional<Any?> = Optional.absent(),
    val participant_group: Optional<Matchup_participant_group_obj_rel_insert_input?> = Optional.absent(),
    val participant_group_id: Optional<Any?> = Optional.absent(),
    val place: Optional<Any?> = Optional.absent(),
    val place_override: Optional<Any?> = Optional.absent(),
    val reward_pool_entry: Optional<Tenant_reward_code_pool_obj_rel_insert_input?> = Optional.absent(),
    val reward_pool_entry_id: Optional<Any?> = Optional.absent(),
    val tenant_reward_id: Optional<Any?> = Optional.absent(),
    val tournament_totals: Optional<Matchup_pool_tournament_rewards_totals_view_obj_rel_insert_input?> = Optional.absent(),
    val type: Optional<pool_tournament_reward_type_enum_enum?> = Optional.absent(),
    val value: Optional<Any?> = Optional.absent(),
    val viewed_at: Optional<Any?> = Optional.absent()
)
