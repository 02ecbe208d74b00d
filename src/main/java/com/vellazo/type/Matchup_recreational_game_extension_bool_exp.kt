/*
 * Holds the filter conditions for matchup recreational game extension records. Each field is an
 * Optional that defaults to Absent, so a field left unset is left out of the serialized filter.
 * _and and _or hold lists of nested expressions and _not holds one, so filters can nest.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

/**
 * Optional.Present(null) sends an explicit null, which is not the same as Absent.
 */
data class Matchup_recreational_game_extension_bool_exp(
  val _and: Optional<List<Matchup_recreational_game_extension_bool_exp>?> = Optional.Absent,
  val _not: Optional<Matchup_recreational_game_extension_bool_exp?> = Optional.Absent,
  val _or: Optional<List<Matchup_recreational_game_extension_bool_exp>?> = Optional.Absent,
  val buy_in_amount: Optional<Numeric_comparison_exp?> = Optional.Absent,
  val created_at: Optional<Timestamptz_comparison_exp?> = Optional.Absent,
  val game: Optional<Games_irl_bool_exp?> = Optional.Absent,
  val game_id: Optional<String_comparison_exp?> = Optional.Absent,
  val matchup_id: Optional<Uuid_comparison_exp?> = Optional.Absent,
  val tenant_id: Optional<String_comparison_exp?> = Optional.Absent,
  val updated_at: Optional<Timestamptz_comparison_exp?> = Optional.Absent,
  val user_ranking: Optional<Matchup_participant_group_user_ranking_view_bool_exp?> =
      Optional.Absent
)
