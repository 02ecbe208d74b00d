/*
 * Holds the field values for inserting one matchup recreational game extension record. Fields left
 * Absent are omitted.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

/**
 * Fields typed Any? get no compile-time type check. game and user_ranking take nested relation
 * inputs.
 */
data class Matchup_recreational_game_extension_insert_input(
  val buy_in_amount: Optional<Any?> = Optional.Absent,
  val created_at: Optional<Any?> = Optional.Absent,
  val game: Optional<Games_irl_obj_rel_insert_input?> = Optional.Absent,
  val game_id: Optional<String?> = Optional.Absent,
  val matchup_id: Optional<Any?> = Optional.Absent,
  val tenant_id: Optional<String?> = Optional.Absent,
  val updated_at: Optional<Any?> = Optional.Absent,
  val user_ranking: Optional<Matchup_participant_group_user_ranking_view_obj_rel_insert_input?> =
      Optional.Absent
)
