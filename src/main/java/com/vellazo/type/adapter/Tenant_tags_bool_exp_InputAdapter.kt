/*
 * Serializes a Tenant_tags_bool_exp filter into the fields of a GraphQL input object and refuses
 * to read one back. toJson writes only name/value pairs, so the enclosing object must already be
 * open; for each nested value, the obj() wrapper used here opens and closes it. Each field is an
 * Optional: an Absent field is skipped entirely, while Present(null) writes an explicit null. The
 * _and, _or and _not fields recurse into this same adapter, so filters nest as deep as the value
 * holds.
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
import com.vellazo.type.Tenant_tags_bool_exp

object Tenant_tags_bool_exp_InputAdapter : Adapter<Tenant_tags_bool_exp> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Tenant_tags_bool_exp {
    // Input types only go from client to server, so there is no response shape to parse, and any
    // read attempt fails at once.
    throw java.lang.IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Tenant_tags_bool_exp,
  ) {
    // Each combined condition becomes its own object: Present(listOf(a, b)) writes
    // "_and":[{…a…},{…b…}], and Present(null) writes "_and":null because of the nullable() layer.
    if (value._and is Optional.Present) {
      writer.name("_and")
      Tenant_tags_bool_exp_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value._and)
    }
    if (value._not is Optional.Present) {
      writer.name("_not")
      // _not holds a single nested filter rather than a list, so it has no list() layer and writes
      // one object or null.
      Tenant_tags_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value._not)
    }
    if (value._or is Optional.Present) {
      writer.name("_or")
      Tenant_tags_bool_exp_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value._or)
    }
    if (value.created_at is Optional.Present) {
      writer.name("created_at")
      Timestamptz_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.created_at)
    }
    if (value.display_order is Optional.Present) {
      writer.name("display_order")
      Int_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.display_order)
    }
    if (value.id is Optional.Present) {
      writer.name("id")
      Uuid_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.id)
    }
    if (value.tagGroup is Optional.Present) {
      writer.name("tagGroup")
      // tagGroup filters on a related record, so it hands off to the tag-group filter adapter and
      // produces a nested object instead of a comparison.
      Tenant_tag_groups_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.tagGroup)
    }
    if (value.tenant_id is Optional.Present) {
      writer.name("tenant_id")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.tenant_id)
    }
    if (value.tenant_tag_group_id is Optional.Present) {
      writer.name("tenant_tag_group_id")
      Uuid_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.tenant_tag_group_id)
    }
    if (value.value is Optional.Present) {
      writer.name("value")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.value)
    }
  }
}
