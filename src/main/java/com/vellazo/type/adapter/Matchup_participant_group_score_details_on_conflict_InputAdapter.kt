/*
 * Writes the on-conflict clause of an insert as JSON variables, and reading one back throws
 * because it is an input type. The constraint is written on every call, while update_columns and
 * where appear only when they are Optional.Present.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.vellazo.type.Matchup_participant_group_score_details_on_conflict

object Matchup_participant_group_score_details_on_conflict_InputAdapter :
  Adapter<Matchup_participant_group_score_details_on_conflict> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Matchup_participant_group_score_details_on_conflict {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Matchup_participant_group_score_details_on_conflict
  ) {
    // constraint is not wrapped in Optional, so it is written unconditionally and its enum value
    // is serialized by the enum's own adapter.
    writer.name("constraint")
    matchup_participant_group_score_details_constraint_ResponseAdapter.toJson(writer,
        customScalarAdapters, value.constraint)
    if (value.update_columns is Optional.Present) {
      writer.name("update_columns")
      // The list is written without nullable(), so Present must carry a non-null list. An empty
      // list still goes out as [].
      matchup_participant_group_score_details_update_column_ResponseAdapter.list().present().toJson(writer, customScalarAdapters, (value.update_columns as Optional.Present))
    }
    if (value.where is Optional.Present) {
      writer.name("where")
      Matchup_participant_group_score_details_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, (value.where as Optional.Present))
    }
  }
}
