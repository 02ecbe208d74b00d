/*
 * Serializes the Configuration_bool_exp filter, a tree of optional conditions, into request JSON;
 * reading throws. Each of its sixteen fields is optional and is checked for Optional.Present
 * before its key is named. A value with every field Absent therefore writes no keys and becomes {}
 * once the caller's obj() wrapper adds the braces. The logical fields _and, _or and _not recurse
 * back into this same adapter, and the column fields delegate to comparison-expression adapters
 * chosen by column type. Keys always come out in the fixed order of the checks below.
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
import com.vellazo.type.Configuration_bool_exp

@Suppress("IMPLICIT_CAST_TO_ANY", "NAME_SHADOWING", "RemoveRedundantQualifierName",
  "UNUSED_VARIABLE", "UNNECESSARY_NOT_NULL_ASSERTION", "ClassName", "REDUNDANT_PROJECTION")
object Configuration_bool_exp_InputAdapter : Adapter<Configuration_bool_exp> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Configuration_bool_exp {
    // Filters are only sent, never received, so reading one is rejected.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Configuration_bool_exp,
  ) {
    if(value._and is Optional.Present) {
      writer.name("_and")
      // The qualified this names this adapter object itself, so each list element is written by
      // this same toJson inside its own object. Nesting depth follows the depth of the value, e.g.
      // _and = Present(listOf(x, y)) writes "_and":[{…x…},{…y…}].
      this@Configuration_bool_exp_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value._and)
    }
    if(value._not is Optional.Present) {
      writer.name("_not")
      // _not holds a single nested filter rather than a list, so obj() is applied without list().
      this@Configuration_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value._not)
    }
    if(value._or is Optional.Present) {
      writer.name("_or")
      this@Configuration_bool_exp_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value._or)
    }
    if(value.active is Optional.Present) {
      writer.name("active")
      Boolean_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.active)
    }
    if(value.created_at is Optional.Present) {
      writer.name("created_at")
      Timestamptz_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.created_at)
    }
    if(value.description is Optional.Present) {
      writer.name("description")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.description)
    }
    if(value.id is Optional.Present) {
      writer.name("id")
      Uuid_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.id)
    }
    if(value.is_global is Optional.Present) {
      writer.name("is_global")
      Boolean_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.is_global)
    }
    if(value.json_value is Optional.Present) {
      writer.name("json_value")
      Jsonb_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.json_value)
    }
    if(value.name is Optional.Present) {
      writer.name("name")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.name)
    }
    if(value.tenant is Optional.Present) {
      writer.name("tenant")
      // tenant is a nested Tenant_bool_exp object rather than a scalar comparison, so it is
      // written through that type's own input adapter.
      Tenant_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.tenant)
    }
    if(value.tenant_id is Optional.Present) {
      writer.name("tenant_id")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.tenant_id)
    }
    if(value.updated_at is Optional.Present) {
      writer.name("updated_at")
      // created_at and updated_at share the Timestamptz comparison adapter, just as the text-like
      // columns share the String one.
      Timestamptz_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.updated_at)
    }
    if(value.updated_by is Optional.Present) {
      writer.name("updated_by")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.updated_by)
    }
    if(value.value is Optional.Present) {
      writer.name("value")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.value)
    }
    if(value.value_type is Optional.Present) {
      writer.name("value_type")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.value_type)
    }
  }
}
