/*
 * Writes the required input variable of CreateRecreationalMatchupMutation as a nested object.
 * Parsing the variables is not supported and throws.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.vellazo.CreateRecreationalMatchupMutation
import com.vellazo.type.adapter.CreateMatchupRecreationalGameInput_InputAdapter

object CreateRecreationalMatchupMutation_VariablesAdapter : Adapter<CreateRecreationalMatchupMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateRecreationalMatchupMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CreateRecreationalMatchupMutation
  ) {
    writer.name("input")
    // obj() wraps CreateMatchupRecreationalGameInput_InputAdapter so that input becomes a nested
    // JSON object. Every request carries it, because no Optional check guards the write.
    CreateMatchupRecreationalGameInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
