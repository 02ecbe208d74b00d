/*
 * Serializes a Tenant_tags_obj_rel_insert_input, which holds one related insert object plus
 * optional conflict handling, into bare JSON fields. data is mandatory and written every time.
 * on_conflict is written only when Present, either as a nested object or as null. Both nested
 * values use their own input adapters wrapped in obj(), and the caller wraps this adapter the same
 * way.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.vellazo.type.Tenant_tags_insert_input
import com.vellazo.type.Tenant_tags_obj_rel_insert_input
import com.vellazo.type.Tenant_tags_on_conflict

object Tenant_tags_obj_rel_insert_input_InputAdapter : Adapter<Tenant_tags_obj_rel_insert_input> {
  /**
   * Input types cannot be parsed, so this throws.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Tenant_tags_obj_rel_insert_input {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Tenant_tags_obj_rel_insert_input
  ) {
    writer.name("data")
    Tenant_tags_insert_input_InputAdapter.obj().toJson(writer, customScalarAdapters, value.`data`)
    // Example: Present(null) writes "on_conflict":null after data, while Absent writes nothing
    // after data.
    if (value.on_conflict is Optional.Present) {
      writer.name("on_conflict")
      Tenant_tags_on_conflict_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.on_conflict)
    }
  }
}
