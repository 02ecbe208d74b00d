/*
 * Holds the input object for inserting a matchup through Apollo Kotlin GraphQL operations,
 * including nested inputs that insert related rows such as the creator, locations, participant
 * groups, tags and reward structures alongside the matchup. The object is only data: a caller
 * builds it and passes it to an operation, which serializes its fields.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

/**
 * Every field defaults to Optional.Absent, so the field is left out of the serialized input, while
 * Optional.Present(null) sends an explicit null. For example, Matchup_insert_input(is_public =
 * Optional.Present(true)) sends only is_public. Fields typed Any? accept whatever value the scalar
 * adapters serialize. pool_payout_reward_structures and pool_tournament_rewards share the same
 * input type.
 */
data class Matchup_insert_input(
    val closed_at: Optional<Any?> = Optional.Absent,
    val created_at: Optional<Any?> = Optional.Absent,
    val creator: Optional<Users_obj_rel_insert_input?> = Optional.Absent,
    val creator_id: Optional<Any?> = Optional.Absent,
    val expires_at: Optional<Any?> = Optional.Absent,
    val id: Optional<Any?> = Optional.Absent,
    val is_public: Optional<Boolean?> = Optional.Absent,
    val locations: Optional<Matchup_locations_arr_rel_insert_input?> = Optional.Absent,
    val max_participants: Optional<Any?> = Optional.Absent,
    val metadata: Optional<Any?> = Optional.Absent,
    val participant_groups: Optional<Matchup_participant_group_arr_rel_insert_input?> = Optional.Absent,
    val pool_payout_reward_structures: Optional<Matchup_pool_payout_reward_structure_arr_rel_insert_input?> = Optional.Absent,
    val pool_tournament_details: Optional<Matchup_pool_tournament_details_obj_rel_insert_input?> = Optional.Absent,
    val pool_tournament_leaderboard: Optional<Matchup_pool_tournament_leaderboard_view_arr_rel_insert_input?> = Optional.Absent,
    val pool_tournament_rewards: Optional<Matchup_pool_payout_reward_structure_arr_rel_insert_input?> = Optional.Absent,
    val private_access_users: Optional<Matchup_private_access_user_arr_rel_insert_input?> = Optional.Absent,
    val recreational_game_extension: Optional<Matchup_recreational_game_extension_obj_rel_insert_input?> = Optional.Absent,
    val reward_type: Optional<matchup_reward_type_enum?> = Optional.Absent,
    val sign_up_end: Optional<Any?> = Optional.Absent,
    val sign_up_start: Optional<Any?> = Optional.Absent,
    val starts_at: Optional<Any?> = Optional.Absent,
    val status: Optional<matchup_status_enum?> = Optional.Absent,
    val subtype: Optional<matchup_subtype_enum?> = Optional.Absent,
    val tags: Optional<Matchup_tags_arr_rel_insert_input?> = Optional.Absent,
    val tenant_id: Optional<String?> = Optional.Absent,
    val type: Optional<matchup_type_enum?> = Optional.Absent,
    val updated_at: Optional<Any?> = Optional.Absent,
    val visibility_level: Optional<matchup_visibility_level_enum_enum?> = Optional.Absent,
    val winning_group: Optional<Matchup_participant_group_obj_rel_insert_input?> = Optional.Absent,
    val winning_group_id: Optional<Any?> = Optional.Absent,
)
