/*
 * Serializes the input that initializes a client SDK as GraphQL input fields, and reading always
 * throws. identifier, key and origin_type are written only when Optional.Present. key_type is
 * required and is written on every call, between key and origin_type.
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
import com.apollographql.apollo3.api.present
import com.vellazo.type.InitializeClientSdkInput

object InitializeClientSdkInput_InputAdapter : Adapter<InitializeClientSdkInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      InitializeClientSdkInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: InitializeClientSdkInput
  ) {
    if (value.identifier is Optional.Present) {
      writer.name("identifier")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.identifier)
    }
    if (value.key is Optional.Present) {
      writer.name("key")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.key)
    }
    // key_type has no Optional wrapper, so it is never skipped, and its enum adapter writes the
    // value directly.
    writer.name("key_type")
    ApiKeyTypeEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.key_type)
    if (value.origin_type is Optional.Present) {
      writer.name("origin_type")
      // nullable() lets Present(null) write "origin_type": null, which differs from leaving the
      // key out entirely when the field is Absent.
      AllowedOriginTypeEnum_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.origin_type)
    }
  }
}
