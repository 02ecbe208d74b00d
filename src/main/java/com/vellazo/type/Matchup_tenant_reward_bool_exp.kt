package com.vellazo.type

import com.apollographql.apollo3.api.Optional

/**
 * Boolean expression to filter rows from the table "matchup_tenant_reward".
 */
data class Matchup_tenant_reward_bool_exp(
  val _and: Optional<List<Matchup_tenant_reward_bool_exp>?> = Optional.Absent,
  val _not: Optional<Matchup_tenant_reward_bool_exp?> = Optional.Absent,
  val _or: Optional<List<Matchup_tenant_reward_bool_exp>?> = Optional.Absent,
  val banner_icon_url: Optional<String_comparison_exp?> = Optional.Absent,
  val contest_reward: Optional<Contest_reward_bool_exp?> = Optional.Absent,
  val contest_reward_id: Optional<Uuid_comparison_exp?> = Optional.Absent,
  val descriptor: Optional<String_comparison_exp?> = Optional.Absent,
  val disclaimer: Optional<String_comparison_exp?> = Optional.Absent,
  val icon_url: Optional<String_comparison_exp?> = Optional.Absent,
  val id: Optional<Uuid_comparison_exp?> = Optional.Absent,
  val intent_id: Optional<String_comparison_exp?> = Optional.Absent,
  val matchup_participant_group_user_id: Optional<Uuid_comparison_exp?> = Optional.Absent,
  val metadata: Optional<String_comparison_exp?> = Optional.Absent,
  val participant: Optional<Matchup_participant_group_user_bool_exp?> = Optional.Absent,
  val title: Optional<String_comparison_exp?> = Optional.Absent,
)
