/*
 * Serializes a PayPal deposit request. amount, device_data, nonce and provider_user_id are always
 * written; geo_packet, latitude and longitude are written only when Present. Keys appear in
 * alphabetical field order, and parsing is refused.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.vellazo.type.BraintreePayPalDepositInput

object BraintreePayPalDepositInput_InputAdapter : Adapter<BraintreePayPalDepositInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BraintreePayPalDepositInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: BraintreePayPalDepositInput
  ) {
    // amount is a non-null Double written as is; no range check happens here, so zero or negative
    // values pass through unchanged.
    writer.name("amount")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
    writer.name("device_data")
    StringAdapter.toJson(writer, customScalarAdapters, value.device_data)
    // The location fields are independent, so latitude can be sent without longitude.
    // Present(null) writes an explicit null.
    if (value.geo_packet is Optional.Present) {
      writer.name("geo_packet")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.geo_packet)
    }
    if (value.latitude is Optional.Present) {
      writer.name("latitude")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.latitude)
    }
    if (value.longitude is Optional.Present) {
      writer.name("longitude")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.longitude)
    }
    // nonce and provider_user_id are required strings, written after the optional block to keep
    // the keys in field order.
    writer.name("nonce")
    StringAdapter.toJson(writer, customScalarAdapters, value.nonce)
    writer.name("provider_user_id")
    StringAdapter.toJson(writer, customScalarAdapters, value.provider_user_id)
  }
}
