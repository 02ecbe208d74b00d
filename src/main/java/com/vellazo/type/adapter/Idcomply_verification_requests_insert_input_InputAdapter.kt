/*
 * Serializes the fields of a verification request to insert as a GraphQL input object, and
 * fromJson always throws because the type is write-only. Each field is written only when it is
 * Optional.Present, in a fixed order, and Present(null) is emitted as an explicit null. Plain
 * strings go through NullableStringAdapter, while timestamp, id, body and user_id values go
 * through NullableAnyAdapter. The related user is a nested object written by its own insert
 * adapter.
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
import com.vellazo.type.Idcomply_verification_requests_insert_input

object Idcomply_verification_requests_insert_input_InputAdapter :
    Adapter<Idcomply_verification_requests_insert_input> {
  override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters): Idcomply_verification_requests_insert_input =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Idcomply_verification_requests_insert_input
  ) {
    if (value.created_at is Optional.Present) {
      writer.name("created_at")
      // NullableAnyAdapter writes whatever runtime value it is given (map, list, string, number,
      // boolean or null) as the matching JSON, so the value is sent as held, with no conversion
      // here.
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.created_at)
    }
    if (value.id is Optional.Present) {
      writer.name("id")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.id)
    }
    if (value.kyc_id is Optional.Present) {
      writer.name("kyc_id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.kyc_id)
    }
    if (value.kyc_id_scan_token is Optional.Present) {
      writer.name("kyc_id_scan_token")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.kyc_id_scan_token)
    }
    if (value.request_body is Optional.Present) {
      writer.name("request_body")
      // Because this also goes through NullableAnyAdapter, a map held here becomes a nested JSON
      // object rather than a quoted string.
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          value.request_body)
    }
    if (value.response_body is Optional.Present) {
      writer.name("response_body")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          value.response_body)
    }
    if (value.result is Optional.Present) {
      writer.name("result")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.result)
    }
    if (value.user is Optional.Present) {
      writer.name("user")
      // Wrapping the nested insert adapter in obj() puts its fields inside their own braces under
      // the user key.
      Users_obj_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.user)
    }
    if (value.user_id is Optional.Present) {
      writer.name("user_id")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.user_id)
    }
  }
}
