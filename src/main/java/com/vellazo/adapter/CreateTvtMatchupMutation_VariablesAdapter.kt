/*
 * Writes the required params variable of CreateTvtMatchupMutation as a nested JSON object. Any
 * attempt to parse variables throws IllegalStateException.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.vellazo.CreateTvtMatchupMutation
import com.vellazo.type.adapter.CreateMatchupProfessionalTeamStatInput_InputAdapter

object CreateTvtMatchupMutation_VariablesAdapter : Adapter<CreateTvtMatchupMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateTvtMatchupMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CreateTvtMatchupMutation
  ) {
    writer.name("params")
    // obj() nests params as its own object, filled in by
    // CreateMatchupProfessionalTeamStatInput_InputAdapter. It is always written, because params
    // has no Optional wrapper.
    CreateMatchupProfessionalTeamStatInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.params)
  }
}
