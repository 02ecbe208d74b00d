/*
 * Describes a filter over social shares as an immutable input object for Apollo Kotlin GraphQL
 * operations. Every field defaults to Optional.Absent, so a caller sets only the conditions it
 * needs and the rest are left out. Optional.Present(null), by contrast, sends an explicit null.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

/**
 * The _and, _or and _not fields hold this same type, so filters nest into boolean trees. For
 * example, _or = Optional.Present(listOf(a, b)) matches shares that satisfy a or b. Relation
 * fields such as contest or sharing_user take other filter types, while id fields take comparisons
 * on the UUID values.
 */
data class Social_shares_bool_exp(
  val _and: Optional<List<Social_shares_bool_exp>?> = Optional.Absent,
  val _not: Optional<Social_shares_bool_exp?> = Optional.Absent,
  val _or: Optional<List<Social_shares_bool_exp>?> = Optional.Absent,
  val active: Optional<Boolean_comparison_exp?> = Optional.Absent,
  val contest: Optional<Contests_bool_exp?> = Optional.Absent,
  val contest_id: Optional<Uuid_comparison_exp?> = Optional.Absent,
  val contest_irl_id: Optional<Uuid_comparison_exp?> = Optional.Absent,
  val contests_irl: Optional<Contests_irl_bool_exp?> = Optional.Absent,
  val created_at: Optional<Timestamptz_comparison_exp?> = Optional.Absent,
  val games_matchup: Optional<Games_matchup_bool_exp?> = Optional.Absent,
  val games_matchup_id: Optional<Uuid_comparison_exp?> = Optional.Absent,
  val games_matchup_team: Optional<Games_matchup_team_bool_exp?> = Optional.Absent,
  val games_matchup_team_id: Optional<Uuid_comparison_exp?> = Optional.Absent,
  val id: Optional<Uuid_comparison_exp?> = Optional.Absent,
  val receiving_user: Optional<Users_bool_exp?> = Optional.Absent,
  val receiving_user_id: Optional<Uuid_comparison_exp?> = Optional.Absent,
  val sharing_user: Optional<Users_bool_exp?> = Optional.Absent,
  val sharing_user_id: Optional<Uuid_comparison_exp?> = Optional.Absent,
  val social_connection: Optional<Social_connections_bool_exp?> = Optional.Absent,
  val social_connections_id: Optional<Uuid_comparison_exp?> = Optional.Absent,
  val sponsored_contest_id: Optional<Uuid_comparison_exp?> = Optional.Absent,
  val sports_matchup: Optional<Sports_matchup_bool_exp?> = Optional.Absent,
  val sports_matchup_id: Optional<Uuid_comparison_exp?> = Optional.Absent,
  val sports_matchup_team: Optional<Sports_matchup_team_bool_exp?> = Optional.Absent,
  val sports_matchup_team_id: Optional<Uuid_comparison_exp?> = Optional.Absent,
  val type: Optional<String_comparison_exp?> = Optional.Absent,
  val updated_at: Optional<Timestamptz_comparison_exp?> = Optional.Absent
)
