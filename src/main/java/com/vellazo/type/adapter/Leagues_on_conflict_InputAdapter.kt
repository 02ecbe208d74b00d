/*
 * Writes a Leagues_on_conflict input as JSON object fields: constraint is always written, then
 * update_columns and where only when Present. where reuses Leagues_bool_exp_InputAdapter, so it
 * carries the same recursive filter format.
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
import com.vellazo.type.Leagues_on_conflict

public object Leagues_on_conflict_InputAdapter : Adapter<Leagues_on_conflict> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Leagues_on_conflict {
    error("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Leagues_on_conflict
  ) {
    writer.name("constraint")
    leagues_constraint_ResponseAdapter.toJson(writer, customScalarAdapters, value.constraint)
    if (value.update_columns is Optional.Present) {
      writer.name("update_columns")
      // update_columns has no nullable() wrapper, so the list inside Present is written directly
      // as an array, one element per column through leagues_update_column_ResponseAdapter; an
      // empty list writes [].
      leagues_update_column_ResponseAdapter.list().present().toJson(writer, customScalarAdapters, value.update_columns as Optional.Present)
    }
    if (value.where is Optional.Present) {
      writer.name("where")
      Leagues_bool_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.where as Optional.Present)
    }
  }
}
