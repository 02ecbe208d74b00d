/*
 * Writes the check withdrawal mutation's variables into the JSON object the writer has open.
 * Reading variables is not supported and throws.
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
import com.vellazo.CreateCheckWithdrawalMutation

object CreateCheckWithdrawalMutation_VariablesAdapter : Adapter<CreateCheckWithdrawalMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateCheckWithdrawalMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateCheckWithdrawalMutation) {
    // amount goes through AnyAdapter, so its JSON shape depends on the runtime type of the value
    // passed in.
    writer.name("amount")
    AnyAdapter.toJson(writer, customScalarAdapters, value.amount)

    // A coordinate is written only when it is Present: Absent omits the key, and Present(null)
    // writes null. JSON object members are unordered, so writing geo_packet after them does not
    // change the meaning.
    if (value.latitude is Optional.Present) {
      writer.name("latitude")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.latitude)
    }
    if (value.longitude is Optional.Present) {
      writer.name("longitude")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.longitude)
    }
    writer.name("geo_packet")
    StringAdapter.toJson(writer, customScalarAdapters, value.geo_packet)
  }
}
