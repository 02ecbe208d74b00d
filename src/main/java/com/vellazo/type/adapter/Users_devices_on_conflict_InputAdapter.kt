/*
 * Serializes a Users_devices_on_conflict input for requests, and reading one throws. constraint is
 * always written. update_columns and where are written only when Present, and where reuses the
 * device filter adapter.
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
import com.vellazo.type.Users_devices_on_conflict

object Users_devices_on_conflict_InputAdapter : Adapter<Users_devices_on_conflict> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Users_devices_on_conflict {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Users_devices_on_conflict,
  ) {
    writer.name("constraint")
    // constraint is required, so writing it never depends on an Optional.
    users_devices_constraint_ResponseAdapter.toJson(writer, customScalarAdapters,
        value.constraint)

    if (value.update_columns is Optional.Present) {

      writer.name("update_columns")
      // There is no nullable() here, so a Present value must be a non-null list. An empty list is
      // written as [].
      users_devices_update_column_ResponseAdapter.list().present().toJson(writer, customScalarAdapters,
          value.update_columns)

    }

    if (value.where is Optional.Present) {

      writer.name("where")
      // where may be Present(null), which is written as JSON null.
      Users_devices_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.where)

    }

  }
}
