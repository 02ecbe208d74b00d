/*
 * Turns a Social_connections_on_conflict clause into GraphQL input JSON. The constraint is written
 * on every call, while update_columns and where are written only when Present. The where filter
 * reuses Social_connections_bool_exp_InputAdapter.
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
import com.vellazo.type.Social_connections_on_conflict

object Social_connections_on_conflict_InputAdapter : Adapter<Social_connections_on_conflict> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Social_connections_on_conflict = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Social_connections_on_conflict,
  ) {
    // constraint is not an Optional, so its key is written on every call and its value goes
    // through a non-nullable adapter.
    writer.name("constraint")
    social_connections_constraint_ResponseAdapter.toJson(writer, customScalarAdapters, value.constraint)
    if (value.update_columns is Optional.Present) {
      // update_columns has no nullable() wrapper, so the list itself cannot be null; an empty list
      // writes [].
      writer.name("update_columns")
      social_connections_update_column_ResponseAdapter.list().present().toJson(writer,
          customScalarAdapters, value.update_columns)
    }
    if (value.where is Optional.Present) {
      writer.name("where")
      Social_connections_bool_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.where)
    }
  }
}
