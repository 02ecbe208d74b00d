/*
 * Writes the single required params variable of CreatePvpMatchupMutation as a nested JSON object.
 * Reading the variables back is refused with IllegalStateException.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.vellazo.CreatePvpMatchupMutation
import com.vellazo.type.adapter.CreateMatchupProfessionalPlayerStatInput_InputAdapter

object CreatePvpMatchupMutation_VariablesAdapter : Adapter<CreatePvpMatchupMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreatePvpMatchupMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CreatePvpMatchupMutation
  ) {
    writer.name("params")
    // obj() makes the input adapter write params as its own JSON object nested under the params
    // key. params is not optional, so it appears in every request.
    CreateMatchupProfessionalPlayerStatInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.params)
  }
}
