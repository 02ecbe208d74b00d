/*
 * Writes an on_conflict input object into request JSON, and parsing one throws. constraint comes
 * first and is always written. update_columns and where follow only when their Optional is
 * Present, and where reuses the bool_exp adapter from this package.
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
import com.vellazo.type.Team_sport_metrics_on_conflict

object Team_sport_metrics_on_conflict_InputAdapter : Adapter<Team_sport_metrics_on_conflict> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Team_sport_metrics_on_conflict {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Team_sport_metrics_on_conflict,
  ) {
    // constraint is not Optional, so it is written on every call.
    writer.name("constraint")
    team_sport_metrics_constraint_ResponseAdapter.toJson(writer, customScalarAdapters, value.constraint)

    if (value.update_columns is Optional.Present) {
      writer.name("update_columns")
      // Unlike where, this has no nullable() wrapper: once present, the list itself is expected to
      // be non-null, while where may still write a JSON null.
      team_sport_metrics_update_column_ResponseAdapter.list().present()
        .toJson(writer, customScalarAdapters,value.update_columns)
    }

    if (value.where is Optional.Present) {
      writer.name("where")
      Team_sport_metrics_bool_exp_InputAdapter.obj().nullable().present()
        .toJson(writer, customScalarAdapters,value.where)
    }
  }
}
