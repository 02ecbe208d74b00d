/*
 * Writes a tag group insert input as the fields of a GraphQL variable object, emitting a key only
 * for properties that are Present, in the fixed order below. Plain column values are written
 * directly through string or any-value adapters. The tags key carries a nested array-relation
 * insert, so related tags can be inserted together with the group. Reading this type is rejected.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.vellazo.type.Tenant_tag_groups_insert_input

internal object Tenant_tag_groups_insert_input_InputAdapter : Adapter<Tenant_tag_groups_insert_input> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Tenant_tag_groups_insert_input {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: Tenant_tag_groups_insert_input) {
    if (value.created_at is Optional.Present) {
      writer.name("created_at")
      // Timestamp and id columns have no dedicated Kotlin type here, so the any-value adapter
      // passes the held object to the writer as it is.
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.created_at)
    }
    if (value.field_type is Optional.Present) {
      writer.name("field_type")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.field_type)
    }
    if (value.id is Optional.Present) {
      writer.name("id")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.id)
    }
    if (value.label is Optional.Present) {
      writer.name("label")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.label)
    }
    if (value.tags is Optional.Present) {
      writer.name("tags")
      // Unlike the filter adapter, this nests an insert input rather than a comparison.
      Tenant_tags_arr_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.tags)
    }
    if (value.tenant_id is Optional.Present) {
      writer.name("tenant_id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.tenant_id)
    }
    if (value.updated_at is Optional.Present) {
      writer.name("updated_at")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.updated_at)
    }
  }
}
