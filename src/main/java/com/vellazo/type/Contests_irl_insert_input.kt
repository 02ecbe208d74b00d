/*
 * Describes one row to insert through an Apollo Kotlin GraphQL mutation, where every field is
 * wrapped in Optional and defaults to Optional.Absent. Absent fields are left out of the
 * serialized input, while Optional.Present(null) sends an explicit null. Fields typed Any? carry
 * custom scalar values.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

/**
 * Relation fields such as owner, comments or transactions take nested insert inputs, so related
 * rows can be inserted in the same request. The plain id fields such as owner_id instead point at
 * existing rows.
 */
@Suppress("unused")
/**
 * input type for inserting data into table "contests_irl"
 */
data class Contests_irl_insert_input(
  val archive: Optional<Boolean?> = Optional.Absent,
  val at_stake: Optional<Any?> = Optional.Absent,
  val closed_at: Optional<Any?> = Optional.Absent,
  val comments: Optional<Social_comments_arr_rel_insert_input?> = Optional.Absent,
  val contest_status_type: Optional<Contest_status_types_irl_obj_rel_insert_input?> = Optional.Absent,
  val created_at: Optional<Any?> = Optional.Absent,
  val expires_at: Optional<Any?> = Optional.Absent,
  val game_id: Optional<String?> = Optional.Absent,
  val id: Optional<Any?> = Optional.Absent,
  val irl: Optional<Games_irl_obj_rel_insert_input?> = Optional.Absent,
  val likes: Optional<Social_likes_arr_rel_insert_input?> = Optional.Absent,
  val opponent: Optional<Users_obj_rel_insert_input?> = Optional.Absent,
  val opponent_id: Optional<Any?> = Optional.Absent,
  val opponent_outcome: Optional<String?> = Optional.Absent,
  val owner: Optional<Users_obj_rel_insert_input?> = Optional.Absent,
  val owner_id: Optional<Any?> = Optional.Absent,
  val owner_outcome: Optional<String?> = Optional.Absent,
  val referralsByPlayedContestIrlId: Optional<Referrals_arr_rel_insert_input?> =
      Optional.Absent,
  val shares: Optional<Social_shares_arr_rel_insert_input?> = Optional.Absent,
  val social_reports: Optional<Social_reports_arr_rel_insert_input?> = Optional.Absent,
  val status: Optional<contest_status_types_irl_enum?> = Optional.Absent,
  val transactions: Optional<Transactions_arr_rel_insert_input?> = Optional.Absent,
  val updated_at: Optional<Any?> = Optional.Absent,
  val winner: Optional<Users_obj_rel_insert_input?> = Optional.Absent,
  val winner_id: Optional<Any?> = Optional.Absent
)
