/*
 * Serializes a comparison filter on an enum value into GraphQL input JSON, writing only the
 * operators the caller set. Reading is unsupported. toJson writes name/value pairs but never opens
 * or closes braces, so it needs a wrapper such as obj(), as the other adapters here use for their
 * nested inputs.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.vellazo.type.Tenant_integration_enum_enum_comparison_exp

object Tenant_integration_enum_enum_comparison_exp_InputAdapter : Adapter<Tenant_integration_enum_enum_comparison_exp> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Tenant_integration_enum_enum_comparison_exp {
    // Every call throws IllegalStateException, because an input type is only written here, never
    // parsed.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Tenant_integration_enum_enum_comparison_exp,
  ) {
    // Absent operators are skipped entirely, while Optional.Present(null) still writes "_eq": null
    // through nullable(), so an omitted key and an explicit null differ in the request.
    if (value._eq is Optional.Present) {
      writer.name("_eq")
      tenant_integration_enum_enum_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value._eq)
    }
    if (value._in is Optional.Present) {
      writer.name("_in")
      // _in and _nin become JSON arrays with each element written by the enum adapter, e.g.
      // Present(listOf(a, b)) writes "_in": [a, b] and Present(null) writes "_in": null.
      tenant_integration_enum_enum_ResponseAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value._in)
    }
    if (value._is_null is Optional.Present) {
      writer.name("_is_null")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value._is_null)
    }
    if (value._neq is Optional.Present) {
      writer.name("_neq")
      tenant_integration_enum_enum_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value._neq)
    }
    if (value._nin is Optional.Present) {
      writer.name("_nin")
      tenant_integration_enum_enum_ResponseAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value._nin)
    }
  }
}
