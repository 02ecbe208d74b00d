/*
 * Writes an on-conflict clause as JSON: the constraint key is written on every call, then
 * update_columns and where only when their Optional is Present.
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
import com.vellazo.type.Matchup_participant_group_on_conflict

object Matchup_participant_group_on_conflict_InputAdapter : Adapter<Matchup_participant_group_on_conflict> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Matchup_participant_group_on_conflict {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: Matchup_participant_group_on_conflict) {
    // constraint is not wrapped in Optional, so it has no Absent case and is handed straight to
    // its enum adapter.
    writer.name("constraint")
    matchup_participant_group_constraint_ResponseAdapter.toJson(writer, customScalarAdapters, value.constraint)
    if (value.update_columns is Optional.Present) {
      writer.name("update_columns")
      // list() writes a JSON array of column enum values, and an empty list writes []; there is no
      // nullable() step here, so no null branch exists for this array.
      matchup_participant_group_update_column_ResponseAdapter.list().present().toJson(writer, customScalarAdapters, value.update_columns)
    }
    if (value.where is Optional.Present) {
      writer.name("where")
      // The where filter is written as a nested object by the bool_exp input adapter.
      Matchup_participant_group_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.where)
    }
  }
}
