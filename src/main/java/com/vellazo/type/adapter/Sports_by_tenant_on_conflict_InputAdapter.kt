/*
 * Serializes a Sports_by_tenant_on_conflict value made of a required constraint, an optional
 * update_columns list and an optional where filter. Parsing it back always throws.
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
import com.vellazo.type.Sports_by_tenant_on_conflict

object Sports_by_tenant_on_conflict_InputAdapter : Adapter<Sports_by_tenant_on_conflict> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Sports_by_tenant_on_conflict {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Sports_by_tenant_on_conflict,
  ) {
    // constraint is not Optional, so it is written on every call with no presence check, through
    // the enum's ResponseAdapter.
    writer.name("constraint")
    sports_by_tenant_constraint_ResponseAdapter.toJson(writer, customScalarAdapters,
        value.constraint)

    if (value.update_columns is Optional.Present) {
      writer.name("update_columns")
      // Each enum element goes through the column adapter inside a JSON array. This list has no
      // nullable() layer, unlike where below.
      sports_by_tenant_update_column_ResponseAdapter.list().present().toJson(writer,
          customScalarAdapters, value.update_columns)
    }

    if (value.where is Optional.Present) {
      writer.name("where")
      Sports_by_tenant_bool_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.where)
    }
  }
}
