/*
 * Writes the bank deposit mutation's arguments as GraphQL variable fields and refuses to read
 * them. bank_account_id goes through AnyAdapter untyped, and amount goes through DoubleAdapter as
 * a non-null number. geo_packet, latitude and longitude are optional and appear only when their
 * Optional is Present. Keys are emitted in statement order.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.vellazo.CreateBankDepositMutation

object CreateBankDepositMutation_VariablesAdapter : Adapter<CreateBankDepositMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateBankDepositMutation {
    // Every attempt to parse variables throws IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateBankDepositMutation) {
    writer.name("bank_account_id")
    AnyAdapter.toJson(writer, customScalarAdapters, value.bank_account_id)

    // Unlike the ACH variables, geo_packet is optional here: Absent skips the key and
    // Present(null) writes an explicit null.
    if (value.geo_packet is Optional.Present) {
      writer.name("geo_packet")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.geo_packet)
    }

    writer.name("amount")
    // amount is a plain Double with no Optional wrapper, so it is written on every call.
    DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)

    if (value.latitude is Optional.Present) {
      writer.name("latitude")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.latitude)
    }

    if (value.longitude is Optional.Present) {
      writer.name("longitude")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.longitude)
    }
  }
}
