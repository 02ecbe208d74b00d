/*
 * Describes a filter over matchup records as a tree of conditions for a GraphQL query input, built
 * on Apollo's Optional type. Every property starts as Optional.Absent, so a caller sets only the
 * conditions it needs. The _and, _or and _not properties nest further instances of this same
 * class, which lets filters be combined to any depth. The other properties hold comparison
 * expressions for single fields, or filters on related records and on their aggregates.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

/**
 * Each property is an Optional of a nullable value, so it has three states: Absent means the field
 * is not given, Present(null) gives an explicit null, and Present(value) gives the condition. As a
 * data class, equal filters compare equal, and copy() can derive variants of a filter.
 */
data class Games_matchup_bool_exp(
  val _and: Optional<List<Games_matchup_bool_exp>?> = Optional.Absent,
  val _not: Optional<Games_matchup_bool_exp?> = Optional.Absent,
  val _or: Optional<List<Games_matchup_bool_exp>?> = Optional.Absent,
  val closed_at: Optional<Timestamptz_comparison_exp?> = Optional.Absent,
  val created_at: Optional<Timestamptz_comparison_exp?> = Optional.Absent,
  val created_by_user_id: Optional<Uuid_comparison_exp?> = Optional.Absent,
  val expires_at: Optional<Timestamptz_comparison_exp?> = Optional.Absent,
  val game: Optional<Games_irl_bool_exp?> = Optional.Absent,
  val game_id: Optional<String_comparison_exp?> = Optional.Absent,
  val games_matchup_referrals: Optional<Referrals_bool_exp?> = Optional.Absent,
  val games_matchup_referrals_aggregate: Optional<Referrals_aggregate_bool_exp?> = Optional.Absent,
  val games_matchup_teams: Optional<Games_matchup_team_bool_exp?> = Optional.Absent,
  val games_matchup_teams_aggregate: Optional<Games_matchup_team_aggregate_bool_exp?> = Optional.Absent,
  val id: Optional<Uuid_comparison_exp?> = Optional.Absent,
  val is_archive: Optional<Boolean_comparison_exp?> = Optional.Absent,
  val is_live: Optional<Boolean_comparison_exp?> = Optional.Absent,
  val is_public: Optional<Boolean_comparison_exp?> = Optional.Absent,
  val notification_feeds: Optional<Notification_feed_bool_exp?> = Optional.Absent,
  val notification_feeds_aggregate: Optional<Notification_feed_aggregate_bool_exp?> = Optional.Absent,
  val shares: Optional<Social_shares_bool_exp?> = Optional.Absent,
  val shares_aggregate: Optional<Social_shares_aggregate_bool_exp?> = Optional.Absent,
  val started_at: Optional<Timestamp_comparison_exp?> = Optional.Absent,
  val status: Optional<Contest_status_types_irl_enum_comparison_exp?> = Optional.Absent,
  val tenant_id: Optional<String_comparison_exp?> = Optional.Absent,
  val tenant_integration_requests: Optional<Tenant_integration_requests_bool_exp?> = Optional.Absent,
  val tenant_integration_requests_aggregate: Optional<Tenant_integration_requests_aggregate_bool_exp?>
      = Optional.Absent,
  val updated_at: Optional<Timestamptz_comparison_exp?> = Optional.Absent,
  val user: Optional<Users_bool_exp?> = Optional.Absent,
  val wager_amount: Optional<Numeric_comparison_exp?> = Optional.Absent
)
