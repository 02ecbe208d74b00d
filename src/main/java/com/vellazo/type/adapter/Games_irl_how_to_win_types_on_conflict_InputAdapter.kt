/*
 * Writes an on-conflict input value as the body of a JSON object and cannot read one back. The
 * constraint key is always written, while update_columns and where are written only when they are
 * Optional.Present. An Absent option leaves its key out rather than sending null. The caller,
 * usually an obj() wrapper, must open the object before toJson runs and close it afterward.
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
import com.vellazo.type.Games_irl_how_to_win_types_on_conflict

object Games_irl_how_to_win_types_on_conflict_InputAdapter : Adapter<Games_irl_how_to_win_types_on_conflict> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Games_irl_how_to_win_types_on_conflict {
    // Input types only travel from client to server, so decoding one fails at once rather than
    // returning a partial value.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Games_irl_how_to_win_types_on_conflict,
  ) {
    writer.name("constraint")
    games_irl_how_to_win_types_constraint_ResponseAdapter.toJson(writer, customScalarAdapters, value.constraint)
    if (value.update_columns is Optional.Present) {
      writer.name("update_columns")
      games_irl_how_to_win_types_update_column_ResponseAdapter.list().present().toJson(writer, customScalarAdapters, value.update_columns)
    }
    if (value.where is Optional.Present) {
      writer.name("where")
      // nullable() lets a Present(null) write an explicit JSON null for where.
      Games_irl_how_to_win_types_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.where)
    }
  }
}
