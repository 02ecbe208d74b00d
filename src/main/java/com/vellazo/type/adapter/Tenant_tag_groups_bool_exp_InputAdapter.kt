/*
 * Serializes a filter expression over tag groups into the fields of a GraphQL where object. Every
 * key is optional and is written only when its property is Present. The logical keys _and, _or and
 * _not recurse into this same adapter. Each column key delegates to the comparison adapter for
 * that column's type, and the tags keys delegate to the tag filter adapters. Nesting depth in the
 * output matches the nesting of the expression passed in, since each level is a fresh call to
 * toJson.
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
import com.vellazo.type.Tenant_tag_groups_bool_exp

internal object Tenant_tag_groups_bool_exp_InputAdapter : Adapter<Tenant_tag_groups_bool_exp> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Tenant_tag_groups_bool_exp {
    // Filters are only ever sent and never read from a response, so decoding fails immediately.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: Tenant_tag_groups_bool_exp) {
    if (value._and is Optional.Present) {
      writer.name("_and")
      // Each list element goes through obj(), so _and becomes a JSON array of objects, one per
      // sub-expression. For example, two conditions produce an array of two objects, each written
      // by a recursive call.
      Tenant_tag_groups_bool_exp_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value._and)
    }
    if (value._not is Optional.Present) {
      writer.name("_not")
      // _not takes a single sub-expression instead of a list, and nullable() allows a
      // Present(null) to be sent as null.
      Tenant_tag_groups_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value._not)
    }
    if (value._or is Optional.Present) {
      writer.name("_or")
      Tenant_tag_groups_bool_exp_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value._or)
    }
    if (value.created_at is Optional.Present) {
      writer.name("created_at")
      Timestamptz_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.created_at)
    }
    if (value.field_type is Optional.Present) {
      writer.name("field_type")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.field_type)
    }
    if (value.id is Optional.Present) {
      writer.name("id")
      Uuid_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.id)
    }
    if (value.label is Optional.Present) {
      writer.name("label")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.label)
    }
    if (value.tags is Optional.Present) {
      writer.name("tags")
      Tenant_tags_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.tags)
    }
    if (value.tags_aggregate is Optional.Present) {
      writer.name("tags_aggregate")
      Tenant_tags_aggregate_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.tags_aggregate)
    }
    if (value.tenant_id is Optional.Present) {
      writer.name("tenant_id")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.tenant_id)
    }
    if (value.updated_at is Optional.Present) {
      writer.name("updated_at")
      Timestamptz_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.updated_at)
    }
  }
}
