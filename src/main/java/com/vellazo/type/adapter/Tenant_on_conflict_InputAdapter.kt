/*
 * Serializes the on_conflict clause for tenant inserts using the same pattern. The constraint key
 * is always written, and update_columns and where are written only when Optional.Present. where is
 * delegated to the tenant filter adapter inside its own object.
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
import com.vellazo.type.Tenant_on_conflict

object Tenant_on_conflict_InputAdapter : Adapter<Tenant_on_conflict>  {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Tenant_on_conflict = throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      `value`: Tenant_on_conflict) {
    writer.name("constraint")
    // The constraint enum is written unconditionally because the field is not Optional, so callers
    // cannot leave it out.
    tenant_constraint_ResponseAdapter.toJson(writer, customScalarAdapters, value.constraint)
    if (value.update_columns is Optional.Present) {
      writer.name("update_columns")
      // Each entry is a non-null update column enum, and the list itself cannot be null once
      // present. An Absent value skips the key entirely.
      tenant_update_column_ResponseAdapter.list().present().toJson(writer,
          customScalarAdapters, value.update_columns)
    }
    if (value.where is Optional.Present) {
      writer.name("where")
      Tenant_bool_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.where)
    }
  }
}
