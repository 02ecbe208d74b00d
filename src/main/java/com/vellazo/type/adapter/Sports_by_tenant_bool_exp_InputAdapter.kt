/*
 * Serializes a Sports_by_tenant_bool_exp filter for the server, writing each field in a fixed
 * order and only when it is Optional.Present, and refuses to parse the type back. _and, _or and
 * _not recurse into this adapter. sport delegates to Sports_bool_exp_InputAdapter and tenant to
 * Tenant_bool_exp_InputAdapter, so a tenant filter can nest a full sports filter.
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
import com.vellazo.type.Sports_by_tenant_bool_exp

object Sports_by_tenant_bool_exp_InputAdapter : Adapter<Sports_by_tenant_bool_exp> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Sports_by_tenant_bool_exp {
    // Input filters only go out in requests, so parsing one here is always an error.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Sports_by_tenant_bool_exp,
  ) {
    if (value._and is Optional.Present) {
      writer.name("_and")
      // Present(emptyList()) still writes "_and": []; only Absent drops the key.
      Sports_by_tenant_bool_exp_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value._and)
    }

    if (value._not is Optional.Present) {
      writer.name("_not")
      Sports_by_tenant_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value._not)
    }

    if (value._or is Optional.Present) {
      writer.name("_or")
      Sports_by_tenant_bool_exp_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value._or)
    }

    if (value.sport is Optional.Present) {
      writer.name("sport")
      // The nested sport filter is wrapped in obj() here, which opens and closes the object that
      // Sports_bool_exp_InputAdapter.toJson leaves to its caller.
      Sports_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.sport)
    }

    if (value.sport_id is Optional.Present) {
      writer.name("sport_id")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.sport_id)
    }

    if (value.tenant is Optional.Present) {
      writer.name("tenant")
      Tenant_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.tenant)
    }

    if (value.tenant_id is Optional.Present) {
      writer.name("tenant_id")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.tenant_id)
    }
  }
}
