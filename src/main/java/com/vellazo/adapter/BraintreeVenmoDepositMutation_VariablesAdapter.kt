/*
 * Writes the variables of the deposit mutation defined in BraintreeVenmoDepositMutation as JSON:
 * one "params" entry, whose value is serialized by the matching deposit input adapter.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.vellazo.BraintreeVenmoDepositMutation
import com.vellazo.type.adapter.BraintreeVenmoDepositInput_InputAdapter

object BraintreeVenmoDepositMutation_VariablesAdapter : Adapter<BraintreeVenmoDepositMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BraintreeVenmoDepositMutation {
    // Variables are only ever written, so reading them back is rejected with
    // IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: BraintreeVenmoDepositMutation
  ) {
    // Writes into a variables object the caller has already opened. obj() nests params as its own
    // JSON object.
    writer.name("params")
    BraintreeVenmoDepositInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.params)
  }
}
