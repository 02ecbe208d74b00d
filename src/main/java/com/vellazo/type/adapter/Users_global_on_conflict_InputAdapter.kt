/*
 * Serializes a Users_global_on_conflict value into the fields of a JSON object for a GraphQL
 * request and, like the insert input adapter, throws if asked to read one. toJson writes
 * constraint unconditionally, then writes update_columns and where only when they are
 * Optional.Present.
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
import com.vellazo.type.Users_global_on_conflict

public object Users_global_on_conflict_InputAdapter : Adapter<Users_global_on_conflict> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Users_global_on_conflict {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Users_global_on_conflict,
  ) {
    // constraint is not Optional, so it is written on every call.
    writer.name("constraint")
    users_global_constraint_ResponseAdapter.toJson(writer, customScalarAdapters, value.constraint)
    if (value.update_columns is Optional.Present) {
      writer.name("update_columns")
      // list() without nullable() means a Present list must itself be non-null, and each element
      // goes through the enum adapter; Present(emptyList()) writes "update_columns": [].
      users_global_update_column_ResponseAdapter.list().present().toJson(writer,
          customScalarAdapters, (value.update_columns as Optional.Present))
    }
    if (value.where is Optional.Present) {
      writer.name("where")
      // where uses nullable() around obj(), so Present(null) writes "where": null, while a
      // non-null value is written as a nested object by its own adapter.
      Users_global_bool_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, (value.where as Optional.Present))
    }
  }
}
