/*
 * Writes the required params variable of EnterRecreationalMatchupOutcomeMutation as a nested JSON
 * object. Parsing variables is not supported and throws IllegalStateException.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.vellazo.EnterRecreationalMatchupOutcomeMutation
import com.vellazo.type.adapter.EnterOutcomeMatchupRecreationalGameInput_InputAdapter

object EnterRecreationalMatchupOutcomeMutation_VariablesAdapter : Adapter<EnterRecreationalMatchupOutcomeMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EnterRecreationalMatchupOutcomeMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: EnterRecreationalMatchupOutcomeMutation
  ) {
    writer.name("params")
    // obj() makes EnterOutcomeMatchupRecreationalGameInput_InputAdapter write params as its own
    // nested object. The key is written on every call, because params is not optional.
    EnterOutcomeMatchupRecreationalGameInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.params)
  }
}
