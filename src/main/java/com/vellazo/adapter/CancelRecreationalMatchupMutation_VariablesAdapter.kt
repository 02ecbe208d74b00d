/*
 * Writes the variables of CancelRecreationalMatchupMutation as JSON. The single entry is named
 * "input", not "params", and its value is serialized by the recreational game cancel input
 * adapter.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.vellazo.CancelRecreationalMatchupMutation
import com.vellazo.type.adapter.CancelMatchupRecreationalGameInput_InputAdapter

object CancelRecreationalMatchupMutation_VariablesAdapter : Adapter<CancelRecreationalMatchupMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CancelRecreationalMatchupMutation {
    // Variables are only ever written, so reading them back is rejected with
    // IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CancelRecreationalMatchupMutation
  ) {
    // Writes into a variables object the caller has already opened. obj() nests input as its own
    // JSON object.
    writer.name("input")
    CancelMatchupRecreationalGameInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
