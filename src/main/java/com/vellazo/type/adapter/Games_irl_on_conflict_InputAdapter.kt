/*
 * Serializes the on-conflict clause for this table into an already opened JSON object, and
 * decoding throws because the type is only sent. The constraint key is written every time.
 * update_columns and where are written only when Present, so an Absent option drops its key.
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
import com.vellazo.type.Games_irl_on_conflict

object Games_irl_on_conflict_InputAdapter : Adapter<Games_irl_on_conflict> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Games_irl_on_conflict {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Games_irl_on_conflict,
  ) {
    writer.name("constraint")
    // The constraint has no Optional wrapper, so its key is always sent and its own adapter writes
    // the value.
    games_irl_constraint_ResponseAdapter.toJson(writer, customScalarAdapters, value.constraint)
    if (value.update_columns is Optional.Present) {
      writer.name("update_columns")
      // list() is used without nullable(), so a Present update_columns is a non-null list written
      // as a JSON array, which may be empty.
      games_irl_update_column_ResponseAdapter.list().present().toJson(writer, customScalarAdapters, value.update_columns)
    }
    if (value.where is Optional.Present) {
      writer.name("where")
      Games_irl_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.where)
    }
  }
}
