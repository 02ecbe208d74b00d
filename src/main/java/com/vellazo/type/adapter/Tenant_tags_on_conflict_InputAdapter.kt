/*
 * Serializes an on-conflict clause for a tenant tag insert. The constraint is required and written
 * on every call. The update column list and the where filter are optional and written only when
 * Present. The where value reuses the tag filter adapter, so it can carry the same nested
 * _and/_or/_not conditions.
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
import com.vellazo.type.Tenant_tags_on_conflict

object Tenant_tags_on_conflict_InputAdapter : Adapter<Tenant_tags_on_conflict> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Tenant_tags_on_conflict {
    throw java.lang.IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Tenant_tags_on_conflict,
  ) {
    writer.name("constraint")
    tenant_tags_constraint_ResponseAdapter.toJson(writer, customScalarAdapters, value.constraint)
    if (value.update_columns is Optional.Present) {
      writer.name("update_columns")
      // There is no nullable() layer, so a Present list is written as a JSON array, with each
      // element going through the update-column adapter.
      tenant_tags_update_column_ResponseAdapter.list().present().toJson(writer, customScalarAdapters, value.update_columns)
    }
    if (value.where is Optional.Present) {
      writer.name("where")
      Tenant_tags_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.where)
    }
  }
}
