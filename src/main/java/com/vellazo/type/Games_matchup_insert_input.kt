/*
 * Describes one record to insert as a single immutable value, with each column or related object
 * optional so a caller sets only what it needs. Every field is an Apollo Optional that defaults to
 * Absent, and several fields nest other input classes to carry related objects in the same value.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

/**
 * Absent leaves a field out of the serialized input, while Optional.Present(null) sends an
 * explicit null. For example, Games_matchup_insert_input(game_id = Optional.Present("g1")) carries
 * only game_id, and all other fields stay Absent.
 */
data class Games_matchup_insert_input(
  val closed_at: Optional<kotlin.Any?> = Optional.Absent,
  val created_at: Optional<kotlin.Any?> = Optional.Absent,
  val created_by_user_id: Optional<kotlin.Any?> = Optional.Absent,
  val expires_at: Optional<kotlin.Any?> = Optional.Absent,
  val game: Optional<Games_irl_obj_rel_insert_input?> = Optional.Absent,
  val game_id: Optional<kotlin.String?> = Optional.Absent,
  val games_matchup_referrals: Optional<Referrals_arr_rel_insert_input?> = Optional.Absent,
  val games_matchup_teams: Optional<Games_matchup_team_arr_rel_insert_input?> = Optional.Absent,
  val id: Optional<kotlin.Any?> = Optional.Absent,
  val is_archive: Optional<kotlin.Boolean?> = Optional.Absent,
  val is_live: Optional<kotlin.Boolean?> = Optional.Absent,
  val is_public: Optional<kotlin.Boolean?> = Optional.Absent,
  val notification_feeds: Optional<Notification_feed_arr_rel_insert_input?> = Optional.Absent,
  val shares: Optional<Social_shares_arr_rel_insert_input?> = Optional.Absent,
  val started_at: Optional<kotlin.Any?> = Optional.Absent,
  val status: Optional<contest_status_types_irl_enum?> = Optional.Absent,
  val tenant_id: Optional<kotlin.String?> = Optional.Absent,
  val tenant_integration_requests: Optional<Tenant_integration_requests_arr_rel_insert_input?> =
      Optional.Absent,
  val updated_at: Optional<kotlin.Any?> = Optional.Absent,
  val user: Optional<Users_obj_rel_insert_input?> = Optional.Absent,
  val wager_amount: Optional<kotlin.Any?> = Optional.Absent
)
