/*
 * Writes the variables of the client token mutation as JSON: one "params" entry, whose value is
 * serialized by ClientTokenInput_InputAdapter.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.vellazo.BraintreeGenerateClientTokenMutation
import com.vellazo.type.adapter.ClientTokenInput_InputAdapter

object BraintreeGenerateClientTokenMutation_VariablesAdapter : Adapter<BraintreeGenerateClientTokenMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BraintreeGenerateClientTokenMutation {
    // Variables are only ever written, so reading them back is rejected with
    // IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: BraintreeGenerateClientTokenMutation
  ) {
    // Writes into a variables object the caller has already opened. obj() nests params as its own
    // JSON object.
    writer.name("params")
    ClientTokenInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.params)
  }
}
