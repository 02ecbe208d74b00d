/*
 * Serializes the on-conflict clause for track-result types into a JSON object the caller has
 * opened, and reading throws. The constraint is required and always written. update_columns and
 * where are written only when Present, so an Absent option omits its key rather than sending null.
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
import com.vellazo.type.Games_irl_track_results_types_on_conflict

object Games_irl_track_results_types_on_conflict_InputAdapter : Adapter<Games_irl_track_results_types_on_conflict> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Games_irl_track_results_types_on_conflict {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Games_irl_track_results_types_on_conflict,
  ) {
    writer.name("constraint")
    // The constraint is written even when both other options are absent, so the smallest output
    // body is just "constraint" and its value.
    games_irl_track_results_types_constraint_ResponseAdapter.toJson(writer, customScalarAdapters,
        value.constraint)
    if (value.update_columns is Optional.Present) {
      writer.name("update_columns")
      games_irl_track_results_types_update_column_ResponseAdapter.list().present().toJson(writer, customScalarAdapters, value.update_columns)
    }
    if (value.where is Optional.Present) {
      writer.name("where")
      // where reuses the recursive track-results filter adapter, and nullable() lets a
      // Present(null) send an explicit null.
      Games_irl_track_results_types_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.where)
    }
  }
}
