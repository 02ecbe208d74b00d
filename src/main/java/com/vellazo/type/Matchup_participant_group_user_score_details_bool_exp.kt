/*
 * Describes a filter on score details records that composes recursively. Only fields set to a
 * value are sent in the serialized input, while those left Absent are omitted.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Optional.Absent

data class Matchup_participant_group_user_score_details_bool_exp(
  val _and: Optional<List<Matchup_participant_group_user_score_details_bool_exp>?> = Absent,
  val _not: Optional<Matchup_participant_group_user_score_details_bool_exp?> = Absent,
  val _or: Optional<List<Matchup_participant_group_user_score_details_bool_exp>?> = Absent,
  val created_at: Optional<Timestamptz_comparison_exp?> = Absent,
  val group_user_id: Optional<Uuid_comparison_exp?> = Absent,
  val participant: Optional<Matchup_participant_group_user_bool_exp?> = Absent,
  val score: Optional<Numeric_comparison_exp?> = Absent,
  val score_metadata: Optional<Jsonb_comparison_exp?> = Absent,
  val updated_at: Optional<Timestamptz_comparison_exp?> = Absent,
  val user_finished_at: Optional<Timestamptz_comparison_exp?> = Absent
)
