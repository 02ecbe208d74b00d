/*
 * Serializes the values for inserting one tenant integration response into GraphQL variables JSON.
 * A field is written only when it is Optional.Present, and Present(null) produces an explicit
 * null. Scalar columns go straight to a scalar adapter instead of a comparison adapter, and
 * details nests insert input for related transaction rows.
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
import com.vellazo.type.Tenant_integration_responses_insert_input

object Tenant_integration_responses_insert_input_InputAdapter :
    Adapter<Tenant_integration_responses_insert_input> {
  /**
   * As with the other input adapters, reading is not supported and every call throws.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Tenant_integration_responses_insert_input = throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      `value`: Tenant_integration_responses_insert_input) {
    if (value.created_at is Optional.Present) {
      writer.name("created_at")
      // NullableAnyAdapter writes the stored value without any typed scalar conversion. For that
      // reason created_at, data, id, request, updated_at and user_id must hold values that
      // JsonWriter can write as plain JSON, such as strings, numbers, maps or lists.
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          value.created_at)
    }
    if (value.data is Optional.Present) {
      writer.name("data")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.data)
    }
    if (value.details is Optional.Present) {
      writer.name("details")
      // details takes an object shaped by the array relation insert adapter, so related rows are
      // described inside this same input. nullable() allows Present(null), which is written as
      // "details": null.
      C2c_transaction_arr_rel_insert_input_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.details)
    }
    if (value.id is Optional.Present) {
      writer.name("id")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.id)
    }
    if (value.message is Optional.Present) {
      writer.name("message")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.message)
    }
    if (value.request is Optional.Present) {
      writer.name("request")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          value.request)
    }
    if (value.status is Optional.Present) {
      writer.name("status")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.status)
    }
    if (value.tenant_id is Optional.Present) {
      writer.name("tenant_id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.tenant_id)
    }
    if (value.type is Optional.Present) {
      writer.name("type")
      // The enum is written through its response adapter, which serves for input here. It is
      // wrapped in nullable() so that Present(null) writes null.
      tenant_integration_enum_enum_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.type)
    }
    if (value.updated_at is Optional.Present) {
      writer.name("updated_at")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          value.updated_at)
    }
    if (value.user_id is Optional.Present) {
      writer.name("user_id")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          value.user_id)
    }
  }
}
