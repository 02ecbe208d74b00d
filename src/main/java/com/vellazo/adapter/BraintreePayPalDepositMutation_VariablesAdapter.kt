/*
 * Writes the variables of the deposit mutation defined in BraintreePayPalDepositMutation as JSON:
 * one "params" entry, whose value is serialized by the matching deposit input adapter.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.vellazo.BraintreePayPalDepositMutation
import com.vellazo.type.adapter.BraintreePayPalDepositInput_InputAdapter

object BraintreePayPalDepositMutation_VariablesAdapter : Adapter<BraintreePayPalDepositMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BraintreePayPalDepositMutation {
    // Variables are only ever written, so reading them back is rejected with
    // IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: BraintreePayPalDepositMutation
  ) {
    // Writes into a variables object the caller has already opened. obj() nests params as its own
    // JSON object.
    writer.name("params")
    BraintreePayPalDepositInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.params)
  }
}
