/*
 * Serializes a Sport_intervals_on_conflict value into the fields of a JSON object. The constraint
 * is always written first, and update_columns and where are added only when they are
 * Optional.Present. Reading is refused as the type is input-only.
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
import com.vellazo.type.Sport_intervals_on_conflict

object Sport_intervals_on_conflict_InputAdapter : Adapter<Sport_intervals_on_conflict> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Sport_intervals_on_conflict {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Sport_intervals_on_conflict
  ) {
    writer.name("constraint")
    sport_intervals_constraint_ResponseAdapter.toJson(writer, customScalarAdapters, value.constraint)
    if(value.update_columns is Optional.Present) {
      writer.name("update_columns")
      // The list adapter has no nullable() wrapper, so update_columns is written as a JSON array
      // of values from sport_intervals_update_column_ResponseAdapter.
      sport_intervals_update_column_ResponseAdapter.list().present().toJson(writer, customScalarAdapters, value.update_columns)
    }
    if(value.where is Optional.Present) {
      writer.name("where")
      // This is the same filter adapter that Sport_intervals_bool_exp_InputAdapter defines, so
      // where may nest _and, _or and _not.
      Sport_intervals_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.where)
    }
  }
}
