/*
 * Serializes Account_status_types_on_conflict into JSON. constraint is always written, while
 * update_columns and where are written only when Present. The where clause reuses
 * Account_status_types_bool_exp_InputAdapter, so a whole expression tree can be nested under that
 * key.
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
import com.vellazo.type.Account_status_types_on_conflict

object Account_status_types_on_conflict_InputAdapter : Adapter<Account_status_types_on_conflict> {
  @Throws(IllegalStateException::class)
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Account_status_types_on_conflict {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Account_status_types_on_conflict,
  ) {
    // constraint is required, so its adapter has no nullable() or present() wrapper and must get a
    // non-null value.
    writer.name("constraint")
    account_status_types_constraint_ResponseAdapter.toJson(writer, customScalarAdapters,
        value.constraint)

    // Without nullable(), update_columns must be Present with a real list; Present(emptyList())
    // writes "update_columns":[].
    if (value.update_columns is Optional.Present) {
      writer.name("update_columns")
      account_status_types_update_column_ResponseAdapter.list().present().toJson(writer,
          customScalarAdapters, value.update_columns)
    }

    // A Present where is written as one nested object, and Present(null) writes "where":null.
    if (value.where is Optional.Present) {
      writer.name("where")
      Account_status_types_bool_exp_InputAdapter.obj().nullable().present().toJson(
          writer, customScalarAdapters, value.where)
    }
  }
}
