/*
 * Wraps a required insert input in data, together with an optional on_conflict value that stays
 * absent unless set.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Matchup_participant_group_obj_rel_insert_input(
  val data: Matchup_participant_group_insert_input,
  val on_conflict: Optional<Matchup_participant_group_on_conflict> = Optional.Absent
) {
}
