/*
 * Serializes a Schedules_on_conflict value into request JSON. The constraint is always written,
 * while update_columns and where are written only when they are Optional.Present. Reading the type
 * from JSON throws, since it is only ever sent.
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
import com.vellazo.type.Schedules_on_conflict

public object Schedules_on_conflict_InputAdapter : Adapter<Schedules_on_conflict> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Schedules_on_conflict {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Schedules_on_conflict,
  ) {
    // constraint has no Optional or nullable() wrapper, so its key is written on every call and
    // the enum adapter receives a value that must be non-null.
    writer.name("constraint")
    schedules_constraint_ResponseAdapter.toJson(writer, customScalarAdapters, value.constraint)

    if (value.update_columns is Optional.Present) {
      writer.name("update_columns")
      // list() without nullable() means that a present list and each of its enum elements must be
      // non-null; an empty list is written as [].
      schedules_update_column_ResponseAdapter.list().present().toJson(writer,
          customScalarAdapters, value.update_columns)
    }

    if (value.where is Optional.Present) {
      writer.name("where")
      Schedules_bool_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.where)
    }
  }
}
