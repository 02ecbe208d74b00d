/*
 * Outcome input where matchup_id is required and is_tie and winner_group_id may be omitted.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class EnterOutcomeMatchupRecreationalGameInput(
  val is_tie: Optional<Boolean?> = Optional.Absent,
  val matchup_id: String,
  val winner_group_id: Optional<String?> = Optional.Absent
)
