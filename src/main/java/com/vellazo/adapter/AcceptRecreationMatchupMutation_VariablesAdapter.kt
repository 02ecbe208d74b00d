/*
 * Writes the variables of AcceptRecreationMatchupMutation as JSON. The single entry is named
 * "input", not "params", and its value is serialized by the recreational game input adapter.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.vellazo.AcceptRecreationMatchupMutation
import com.vellazo.type.adapter.AcceptMatchupRecreationalGameInput_InputAdapter

object AcceptRecreationMatchupMutation_VariablesAdapter : Adapter<AcceptRecreationMatchupMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AcceptRecreationMatchupMutation {
    // Variables are only ever written, so reading them back is rejected with
    // IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AcceptRecreationMatchupMutation
  ) {
    // Writes into a variables object the caller has already opened. obj() then nests the input
    // value as its own JSON object.
    writer.name("input")
    AcceptMatchupRecreationalGameInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
