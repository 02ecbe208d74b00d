/*
 * Writes a Contests_irl_on_conflict value as JSON name/value pairs inside an object the caller has
 * opened; parsing one back throws IllegalStateException. constraint is always written, while
 * update_columns and where appear only when they hold Optional.Present.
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
import com.vellazo.type.Contests_irl_on_conflict

public object Contests_irl_on_conflict_InputAdapter : Adapter<Contests_irl_on_conflict> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Contests_irl_on_conflict {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Contests_irl_on_conflict,
  ) {
    // constraint is written unconditionally with the non-null enum adapter and has no Optional
    // wrapper, so a value must always be supplied.
    writer.name("constraint")
    contests_irl_constraint_ResponseAdapter.toJson(writer, customScalarAdapters, value.constraint)
    if (value.update_columns is Optional.Present) {
      // update_columns goes out as a JSON array of enum values; of the two optional fields, only
      // where has a nullable() wrapper for an explicit null.
      writer.name("update_columns")
      contests_irl_update_column_ResponseAdapter.list().present().toJson(writer,
          customScalarAdapters, value.update_columns)
    }
    if (value.where is Optional.Present) {
      writer.name("where")
      Contests_irl_bool_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.where)
    }
  }
}
