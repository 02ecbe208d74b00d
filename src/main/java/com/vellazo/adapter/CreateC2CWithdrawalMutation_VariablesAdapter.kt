/*
 * Writes the arguments of the C2C withdrawal mutation as GraphQL variables and rejects reading
 * them. Five fields are always written: amount, convertedAmount and intentId go untyped through
 * AnyAdapter, and convertedAmountDisplay and conversionTitle go as strings. The other seven are
 * Optional and add a key only when Present, so leaving them Absent sends a shorter variables
 * object. toJson only emits name/value pairs, so it must run inside an object the caller has
 * opened.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.vellazo.CreateC2CWithdrawalMutation

object CreateC2CWithdrawalMutation_VariablesAdapter : Adapter<CreateC2CWithdrawalMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateC2CWithdrawalMutation {
    // Fails on every call with IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateC2CWithdrawalMutation) {
    // For example, latitude = Optional.Present(12.5) writes latitude: 12.5, Present(null) writes
    // latitude: null, and Absent writes nothing.
    if (value.latitude is Optional.Present) {
      writer.name("latitude")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.latitude)
    }

    if (value.longitude is Optional.Present) {
      writer.name("longitude")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.longitude)
    }

    if (value.geo_packet is Optional.Present) {
      writer.name("geo_packet")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.geo_packet)
    }

    // From here on, mandatory and optional fields alternate, and the output order is exactly the
    // statement order.
    writer.name("amount")
    AnyAdapter.toJson(writer, customScalarAdapters, value.amount)

    writer.name("convertedAmount")
    AnyAdapter.toJson(writer, customScalarAdapters, value.convertedAmount)

    writer.name("convertedAmountDisplay")
    StringAdapter.toJson(writer, customScalarAdapters, value.convertedAmountDisplay)

    writer.name("intentId")
    AnyAdapter.toJson(writer, customScalarAdapters, value.intentId)

    // conversionMetadata, like the two descriptions and the icon below, is a nullable string that
    // is skipped unless Present.
    if (value.conversionMetadata is Optional.Present) {
      writer.name("conversionMetadata")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.conversionMetadata)
    }

    writer.name("conversionTitle")
    StringAdapter.toJson(writer, customScalarAdapters, value.conversionTitle)

    if (value.conversionShortDescription is Optional.Present) {
      writer.name("conversionShortDescription")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.conversionShortDescription)
    }

    if (value.conversionLongDescription is Optional.Present) {
      writer.name("conversionLongDescription")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.conversionLongDescription)
    }

    if (value.conversionIcon is Optional.Present) {
      writer.name("conversionIcon")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.conversionIcon)
    }
  }
}
