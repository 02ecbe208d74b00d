/*
 * Pairs one nested row's insert data with an optional on_conflict rule for that row.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Matchup_participant_group_user_obj_rel_insert_input(
  val data: Matchup_participant_group_user_insert_input,
  val on_conflict: Optional<Matchup_participant_group_user_on_conflict?> = Optional.Absent
)
