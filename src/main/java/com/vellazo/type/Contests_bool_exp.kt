/*
 * Describes a filter over contest records, used as a GraphQL input value with the Apollo Kotlin
 * runtime. Each property holds one condition on a single contest column or on a related record
 * type, expressed through its own comparison or boolean-expression type. Conditions nest
 * recursively: the _and and _or lists and the _not property hold further instances of this same
 * type, so a tree of filters can be built. Properties left as Optional.Absent are left out of the
 * input, so a caller sets only the conditions it needs.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

/**
 * Every property defaults to Optional.Absent, so Contests_bool_exp() with no arguments sets no
 * condition at all. Optional.Present(null) differs from Absent, because it sends an explicit null
 * for that property instead of leaving it out. For example, to match public contests that are not
 * archived, set is_public to Present of a Boolean_comparison_exp for true and _not to Present of a
 * Contests_bool_exp whose archive is Present of a Boolean_comparison_exp for true. As a data
 * class, two instances are equal when all of their properties are equal, including the nested
 * expressions.
 */
data class Contests_bool_exp(
  val _and: Optional<List<Contests_bool_exp>?> = Optional.Absent,
  val _not: Optional<Contests_bool_exp?> = Optional.Absent,
  val _or: Optional<List<Contests_bool_exp>?> = Optional.Absent,
  val archive: Optional<Boolean_comparison_exp?> = Optional.Absent,
  val closed_at: Optional<Timestamptz_comparison_exp?> = Optional.Absent,
  val comments: Optional<Social_comments_bool_exp?> = Optional.Absent,
  val comments_aggregate: Optional<Social_comments_aggregate_bool_exp?> = Optional.Absent,
  val contest_reward: Optional<Contest_reward_bool_exp?> = Optional.Absent,
  val contest_status_type: Optional<Contest_status_types_bool_exp?> = Optional.Absent,
  val created_at: Optional<Timestamptz_comparison_exp?> = Optional.Absent,
  val id: Optional<Uuid_comparison_exp?> = Optional.Absent,
  val is_live_contest: Optional<Boolean_comparison_exp?> = Optional.Absent,
  val is_public: Optional<Boolean_comparison_exp?> = Optional.Absent,
  val likes: Optional<Social_likes_bool_exp?> = Optional.Absent,
  val likes_aggregate: Optional<Social_likes_aggregate_bool_exp?> = Optional.Absent,
  val opponent: Optional<Users_bool_exp?> = Optional.Absent,
  val opponent_at_stake: Optional<Numeric_comparison_exp?> = Optional.Absent,
  val opponent_id: Optional<Uuid_comparison_exp?> = Optional.Absent,
  val opponent_metric: Optional<Contest_metrics_bool_exp?> = Optional.Absent,
  val opponent_metric_id: Optional<String_comparison_exp?> = Optional.Absent,
  val opponent_metric_value: Optional<Numeric_comparison_exp?> = Optional.Absent,
  val opponent_player: Optional<Players_bool_exp?> = Optional.Absent,
  val opponent_player_id: Optional<Uuid_comparison_exp?> = Optional.Absent,
  val opponent_schedule: Optional<Schedules_bool_exp?> = Optional.Absent,
  val opponent_schedule_id: Optional<String_comparison_exp?> = Optional.Absent,
  val owner: Optional<Users_bool_exp?> = Optional.Absent,
  val owner_at_stake: Optional<Numeric_comparison_exp?> = Optional.Absent,
  val owner_id: Optional<Uuid_comparison_exp?> = Optional.Absent,
  val owner_metric: Optional<Contest_metrics_bool_exp?> = Optional.Absent,
  val owner_metric_id: Optional<String_comparison_exp?> = Optional.Absent,
  val owner_metric_value: Optional<Numeric_comparison_exp?> = Optional.Absent,
  val owner_player: Optional<Players_bool_exp?> = Optional.Absent,
  val owner_player_id: Optional<Uuid_comparison_exp?> = Optional.Absent,
  val owner_schedule: Optional<Schedules_bool_exp?> = Optional.Absent,
  val owner_schedule_id: Optional<String_comparison_exp?> = Optional.Absent,
  val owner_spread: Optional<Numeric_comparison_exp?> = Optional.Absent,
  val referralsByPlayedContestId: Optional<Referrals_bool_exp?> = Optional.Absent,
  val referralsByPlayedContestId_aggregate: Optional<Referrals_aggregate_bool_exp?> = Optional.Absent,
  val shares: Optional<Social_shares_bool_exp?> = Optional.Absent,
  val shares_aggregate: Optional<Social_shares_aggregate_bool_exp?> = Optional.Absent,
  val social_reports: Optional<Social_reports_bool_exp?> = Optional.Absent,
  val social_reports_aggregate: Optional<Social_reports_aggregate_bool_exp?> = Optional.Absent,
  val start_interval: Optional<Int_comparison_exp?> = Optional.Absent,
  val starting_schedule: Optional<String_comparison_exp?> = Optional.Absent,
  val status: Optional<Contest_status_types_enum_comparison_exp?> = Optional.Absent,
  val tenant_id: Optional<String_comparison_exp?> = Optional.Absent,
  val transactions: Optional<Transactions_bool_exp?> = Optional.Absent,
  val transactions_aggregate: Optional<Transactions_aggregate_bool_exp?> = Optional.Absent,
  val updated_at: Optional<Timestamptz_comparison_exp?> = Optional.Absent,
  val winner: Optional<Users_bool_exp?> = Optional.Absent,
  val winner_id: Optional<Uuid_comparison_exp?> = Optional.Absent
)
