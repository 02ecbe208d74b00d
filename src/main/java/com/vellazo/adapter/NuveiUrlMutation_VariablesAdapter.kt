/*
 * Writes the variables of NuveiUrlMutation as JSON fields into an object the caller has already
 * opened; reading them back is not supported. The required values are written on every call in a
 * fixed order. upoId and paymentMethod are Optional and are emitted only when set.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.vellazo.NuveiUrlMutation
import com.vellazo.type.adapter.NuveiPaymentMethod_ResponseAdapter
import com.vellazo.type.adapter.NuveiTransactionType_ResponseAdapter

object NuveiUrlMutation_VariablesAdapter : Adapter<NuveiUrlMutation> {
  /**
   * This adapter only serializes: fromJson throws IllegalStateException on every call.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NuveiUrlMutation = throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: NuveiUrlMutation) {
    writer.name("parent_url")
    StringAdapter.toJson(writer, customScalarAdapters, value.parent_url)

    writer.name("redirect_url")
    StringAdapter.toJson(writer, customScalarAdapters, value.redirect_url)

    writer.name("amount")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)

    writer.name("latitude")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)

    writer.name("longitude")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)

    writer.name("geo_packet")
    StringAdapter.toJson(writer, customScalarAdapters, value.geo_packet)

    // Optional inputs are written only when explicitly present
    if (value.upoId is Optional.Present) {
      writer.name("upoId")
      // present() unwraps the Optional.Present, so Present(null) still writes upoId followed by
      // JSON null, which differs from leaving the field out.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.upoId)
    }

    writer.name("type")
    // type is not wrapped in Optional and is written through NuveiTransactionType_ResponseAdapter
    // on every call.
    NuveiTransactionType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)

    if (value.paymentMethod is Optional.Present) {
      writer.name("paymentMethod")
      // nullable() sits inside present(), so an explicit null payment method is written as JSON
      // null rather than failing.
      NuveiPaymentMethod_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.paymentMethod)
    }
  }
}
