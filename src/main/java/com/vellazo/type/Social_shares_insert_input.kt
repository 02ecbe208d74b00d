/*
 * Holds the input for inserting one record through an Apollo GraphQL operation, as optional fields
 * that all start out absent. A caller sets only the fields it needs by name. Each related record
 * can be given either as a nested insert input or as a plain id.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

/**
 * Optional.Absent leaves a field out of the sent variables, while Optional.Present(null) sends an
 * explicit null. The Any? fields hold scalars with no mapped Kotlin type, so nothing here checks
 * their contents.
 */
data class Social_shares_insert_input(
  val active: Optional<Boolean?> = Optional.Absent,
  val contest: Optional<Contests_obj_rel_insert_input?> = Optional.Absent,
  val contest_id: Optional<Any?> = Optional.Absent,
  val contest_irl_id: Optional<Any?> = Optional.Absent,
  val contests_irl: Optional<Contests_irl_obj_rel_insert_input?> = Optional.Absent,
  val created_at: Optional<Any?> = Optional.Absent,
  val games_matchup: Optional<Games_matchup_obj_rel_insert_input?> = Optional.Absent,
  val games_matchup_id: Optional<Any?> = Optional.Absent,
  val games_matchup_team: Optional<Games_matchup_team_obj_rel_insert_input?> = Optional.Absent,
  val games_matchup_team_id: Optional<Any?> = Optional.Absent,
  val id: Optional<Any?> = Optional.Absent,
  val receiving_user: Optional<Users_obj_rel_insert_input?> = Optional.Absent,
  val receiving_user_id: Optional<Any?> = Optional.Absent,
  val sharing_user: Optional<Users_obj_rel_insert_input?> = Optional.Absent,
  val sharing_user_id: Optional<Any?> = Optional.Absent,
  val social_connection: Optional<Social_connections_obj_rel_insert_input?> = Optional.Absent,
  val social_connections_id: Optional<Any?> = Optional.Absent,
  val sponsored_contest_id: Optional<Any?> = Optional.Absent,
  val sports_matchup: Optional<Sports_matchup_obj_rel_insert_input?> = Optional.Absent,
  val sports_matchup_id: Optional<Any?> = Optional.Absent,
  val sports_matchup_team: Optional<Sports_matchup_team_obj_rel_insert_input?> = Optional.Absent,
  val sports_matchup_team_id: Optional<Any?> = Optional.Absent,
  val type: Optional<String?> = Optional.Absent,
  val updated_at: Optional<Any?> = Optional.Absent
)
