/*
 * Writes the params input object of VenmoWithdrawMutation as JSON for the request. Reading
 * variables back throws an IllegalStateException.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.vellazo.VenmoWithdrawMutation
import com.vellazo.type.adapter.VenmoWithdrawInput_InputAdapter

object VenmoWithdrawMutation_VariablesAdapter : Adapter<VenmoWithdrawMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VenmoWithdrawMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: VenmoWithdrawMutation
  ) {
    // obj() writes params as a nested JSON object through the generated VenmoWithdrawInput input
    // adapter. The key is written on every call.
    writer.name("params")
    VenmoWithdrawInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.params)
  }
}
