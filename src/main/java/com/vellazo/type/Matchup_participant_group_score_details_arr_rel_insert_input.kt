/*
 * Wraps a required list of score detail rows to insert; on_conflict is optional and left out of
 * the request while Absent.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Matchup_participant_group_score_details_arr_rel_insert_input(
  val `data`: List<Matchup_participant_group_score_details_insert_input>,
  val on_conflict: Optional<Matchup_participant_group_score_details_on_conflict?> = Optional.Absent
)
