/*
 * Writes the ACH withdrawal mutation's arguments as GraphQL variables; it only writes and never
 * reads. toJson emits name/value pairs without opening an object, so the caller must already be
 * inside the variables object. The account and routing strings, amount and geo_packet are written
 * on every call. latitude and longitude are written only when set.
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
import com.vellazo.CreateACHWithdrawalMutation

object CreateACHWithdrawalMutation_VariablesAdapter : Adapter<CreateACHWithdrawalMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateACHWithdrawalMutation {
    // Reading variables back is not supported, so every call fails with IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateACHWithdrawalMutation) {
    writer.name("account_number")
    StringAdapter.toJson(writer, customScalarAdapters, value.account_number)

    writer.name("account_type")
    StringAdapter.toJson(writer, customScalarAdapters, value.account_type)

    writer.name("routing_number")
    StringAdapter.toJson(writer, customScalarAdapters, value.routing_number)

    writer.name("amount")
    AnyAdapter.toJson(writer, customScalarAdapters, value.amount)

    // Optional.Absent omits the key entirely, while Optional.Present(null) writes latitude: null.
    // present() unwraps the Present value for NullableDoubleAdapter.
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
