/*
 * Holds a GraphQL filter input for matchup records, built from Apollo Kotlin's Optional wrappers.
 * Each property is either Optional.Absent, which Apollo treats as leaving that field out of the
 * sent input, or Optional.Present with a value, where Present(null) sends an explicit null instead
 * of omitting it. The class refers to itself through _and, _or and _not, so filters can nest to
 * any depth. Other properties take comparison or bool_exp inputs for scalar columns, related
 * records and aggregates.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

/**
 * Every property defaults to Optional.Absent, so Matchup_bool_exp() sets no conditions and callers
 * name only the fields they filter on. For example, Matchup_bool_exp(_or =
 * Optional.Present(listOf(a, b))) wraps two nested expressions a and b in an _or list and leaves
 * all other fields absent. Being a data class, it gets value equality and copy(), so one filter
 * can be derived from another by overriding single fields.
 */
data class Matchup_bool_exp(
  val _and: Optional<List<Matchup_bool_exp>?> = Optional.Absent,
  val _not: Optional<Matchup_bool_exp?> = Optional.Absent,
  val _or: Optional<List<Matchup_bool_exp>?> = Optional.Absent,
  val closed_at: Optional<Timestamptz_comparison_exp?> = Optional.Absent,
  val created_at: Optional<Timestamptz_comparison_exp?> = Optional.Absent,
  val creator: Optional<Users_bool_exp?> = Optional.Absent,
  val creator_id: Optional<Uuid_comparison_exp?> = Optional.Absent,
  val expires_at: Optional<Timestamptz_comparison_exp?> = Optional.Absent,
  val id: Optional<Uuid_comparison_exp?> = Optional.Absent,
  val is_public: Optional<Boolean_comparison_exp?> = Optional.Absent,
  val locations: Optional<Matchup_locations_bool_exp?> = Optional.Absent,
  val locations_aggregate: Optional<Matchup_locations_aggregate_bool_exp?> = Optional.Absent,
  val max_participants: Optional<Numeric_comparison_exp?> = Optional.Absent,
  val metadata: Optional<Jsonb_comparison_exp?> = Optional.Absent,
  val participant_groups: Optional<Matchup_participant_group_bool_exp?> = Optional.Absent,
  val participant_groups_aggregate: Optional<Matchup_participant_group_aggregate_bool_exp?> = Optional.Absent,
  val pool_payout_reward_structures: Optional<Matchup_pool_payout_reward_structure_bool_exp?> = Optional.Absent,
  val pool_payout_reward_structures_aggregate: Optional<Matchup_pool_payout_reward_structure_aggregate_bool_exp?> = Optional.Absent,
  val pool_tournament_details: Optional<Matchup_pool_tournament_details_bool_exp?> = Optional.Absent,
  val pool_tournament_leaderboard: Optional<Matchup_pool_tournament_leaderboard_view_bool_exp?> = Optional.Absent,
  val pool_tournament_leaderboard_aggregate: Optional<Matchup_pool_tournament_leaderboard_view_aggregate_bool_exp?> = Optional.Absent,
  val pool_tournament_rewards: Optional<Matchup_pool_payout_reward_structure_bool_exp?> = Optional.Absent,
  val pool_tournament_rewards_aggregate: Optional<Matchup_pool_payout_reward_structure_aggregate_bool_exp?> = Optional.Absent,
  val private_access_users: Optional<Matchup_private_access_user_bool_exp?> = Optional.Absent,
  val private_access_users_aggregate: Optional<Matchup_private_access_user_aggregate_bool_exp?> = Optional.Absent,
  val recreational_game_extension: Optional<Matchup_recreational_game_extension_bool_exp?> = Optional.Absent,
  val reward_type: Optional<Matchup_reward_type_enum_comparison_exp?> = Optional.Absent,
  val sign_up_end: Optional<Timestamptz_comparison_exp?> = Optional.Absent,
  val sign_up_start: Optional<Timestamptz_comparison_exp?> = Optional.Absent,
  val starts_at: Optional<Timestamptz_comparison_exp?> = Optional.Absent,
  val status: Optional<Matchup_status_enum_comparison_exp?> = Optional.Absent,
  val subtype: Optional<Matchup_subtype_enum_comparison_exp?> = Optional.Absent,
  val tags: Optional<Matchup_tags_bool_exp?> = Optional.Absent,
  val tags_aggregate: Optional<Matchup_tags_aggregate_bool_exp?> = Optional.Absent,
  val tenant_id: Optional<String_comparison_exp?> = Optional.Absent,
  val type: Optional<Matchup_type_enum_comparison_exp?> = Optional.Absent,
  val updated_at: Optional<Timestamptz_comparison_exp?> = Optional.Absent,
  val visibility_level: Optional<Matchup_visibility_level_enum_enum_comparison_exp?> = Optional.Absent,
  val winning_group: Optional<Matchup_participant_group_bool_exp?> = Optional.Absent,
  val winning_group_id: Optional<Uuid_comparison_exp?> = Optional.Absent
)
