/*
 * Writes the variables of GYPEnterOutcomeMutation as a "params" entry holding the object produced
 * by EnterResultsGamesMatchupInput_InputAdapter; parsing variables is not supported.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.vellazo.GYPEnterOutcomeMutation
import com.vellazo.type.adapter.EnterResultsGamesMatchupInput_InputAdapter

object GYPEnterOutcomeMutation_VariablesAdapter : Adapter<GYPEnterOutcomeMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GYPEnterOutcomeMutation {
    // Always throws IllegalStateException, since this adapter only serializes outgoing variables.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GYPEnterOutcomeMutation
  ) {
    writer.name("params")
    // obj() adds the nested object's braces; the variables object itself must already be open.
    EnterResultsGamesMatchupInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.params)
  }
}
