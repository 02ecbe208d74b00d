/*
 * Serializes a Tenant_tags_insert_input row into JSON fields. Only columns whose Optional is
 * Present are written, so omitted columns are left out of the request instead of being sent as
 * null. Scalar columns go straight through the library's nullable scalar adapters. tagGroup is the
 * one field that nests a whole object through another input adapter. As with the other input
 * adapters, toJson writes into an object opened by its caller, and fromJson always throws.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.vellazo.type.Tenant_tags_insert_input

object Tenant_tags_insert_input_InputAdapter : Adapter<Tenant_tags_insert_input> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Tenant_tags_insert_input {
    throw java.lang.IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Tenant_tags_insert_input,
  ) {
    if (value.created_at is Optional.Present) {
      writer.name("created_at")
      // created_at, id and tenant_tag_group_id use NullableAnyAdapter, which writes the held value
      // according to its runtime type rather than through a typed scalar adapter.
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.created_at)
    }
    if (value.display_order is Optional.Present) {
      writer.name("display_order")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.display_order)
    }
    if (value.id is Optional.Present) {
      writer.name("id")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.id)
    }
    if (value.tagGroup is Optional.Present) {
      writer.name("tagGroup")
      // Unlike the scalar columns, this value needs obj() so its own fields are wrapped in braces
      // inside this row.
      Tenant_tag_groups_obj_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.tagGroup)
    }
    if (value.tenant_id is Optional.Present) {
      writer.name("tenant_id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.tenant_id)
    }
    if (value.tenant_tag_group_id is Optional.Present) {
      writer.name("tenant_tag_group_id")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.tenant_tag_group_id)
    }
    if (value.value is Optional.Present) {
      writer.name("value")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.value)
    }
  }
}
