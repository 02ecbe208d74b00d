/*
 * Serializes a ClientTokenInput into variables JSON, writing geo_packet as a string and latitude
 * and longitude as doubles, each only when it is Optional.Present. Absent omits the key and
 * Present(null) writes null. A value with only latitude set yields just the latitude key inside
 * the braces that obj() supplies.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.vellazo.type.ClientTokenInput

object ClientTokenInput_InputAdapter: Adapter<ClientTokenInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ClientTokenInput {
    // This input type is only ever written, so parsing it throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ClientTokenInput,
  ) {
    if (value.geo_packet is Optional.Present) {
      writer.name("geo_packet")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.geo_packet)
    }
    if (value.latitude is Optional.Present) {
      writer.name("latitude")
      // Doubles are written as JSON numbers, so Present(48.2) gives 48.2.
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters,
          value.latitude)
    }
    if (value.longitude is Optional.Present) {
      writer.name("longitude")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters,
          value.longitude)
    }
  }
}
