/*
 * Writes the upsert rule for score-detail inserts: the constraint that a clash is matched on, the
 * columns to overwrite, and an optional row filter. Like the other input adapters, it only
 * serializes, and its toJson writes bare fields for an enclosing obj() wrapper to put inside
 * braces.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.vellazo.type.Matchup_participant_group_user_score_details_on_conflict

/**
 * on_conflict condition type for table "matchup.participant_group_user_score_details"
 */
object Matchup_participant_group_user_score_details_on_conflict_InputAdapter :
    Adapter<Matchup_participant_group_user_score_details_on_conflict> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Matchup_participant_group_user_score_details_on_conflict = throw
      IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Matchup_participant_group_user_score_details_on_conflict,
  ) {
    // constraint is required, so it is written every time with no Optional check, and its enum
    // adapter is reused from the response side.
    writer.name("constraint")
    matchup_participant_group_user_score_details_constraint_ResponseAdapter.toJson(writer,
        customScalarAdapters, value.constraint)
    if (value.update_columns is Optional.Present) {
      writer.name("update_columns")
      // list() without nullable() means a Present value must hold a non-null list, while Absent
      // leaves the key out.
      matchup_participant_group_user_score_details_update_column_ResponseAdapter.list().present().toJson(writer, customScalarAdapters, value.update_columns)
    }
    if (value.where is Optional.Present) {
      writer.name("where")
      Matchup_participant_group_user_score_details_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.where)
    }
  }
}
