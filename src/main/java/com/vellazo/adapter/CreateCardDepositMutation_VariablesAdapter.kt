/*
 * Writes the card deposit mutation's variables as name/value pairs into the JSON object the writer
 * already has open. Reading variables back is refused with an exception.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.vellazo.CreateCardDepositMutation

object CreateCardDepositMutation_VariablesAdapter : Adapter<CreateCardDepositMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateCardDepositMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateCardDepositMutation) {
    writer.name("amount")
    AnyAdapter.toJson(writer, customScalarAdapters, value.amount)

    writer.name("token")
    StringAdapter.toJson(writer, customScalarAdapters, value.token)

    writer.name("geo_packet")
    StringAdapter.toJson(writer, customScalarAdapters, value.geo_packet)

    // An Optional.Absent coordinate is left out entirely, while Optional.Present(null) writes
    // "latitude": null. The receiver can therefore tell a value that was never sent from an
    // explicit null.
    if (value.latitude is Optional.Present) {
      writer.name("latitude")
      // present() unwraps the Present wrapper and hands its Double? to NullableDoubleAdapter,
      // which writes either the number or null.
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.latitude)
    }
    if (value.longitude is Optional.Present) {
      writer.name("longitude")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.longitude)
    }
  }
}
