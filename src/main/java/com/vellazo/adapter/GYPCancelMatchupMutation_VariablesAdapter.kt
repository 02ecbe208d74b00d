/*
 * Serializes the variables of GYPCancelMatchupMutation as one "params" entry, handing the nested
 * input object to CancelGamesMatchupInput_InputAdapter wrapped in obj(); parsing is rejected.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.vellazo.GYPCancelMatchupMutation
import com.vellazo.type.adapter.CancelGamesMatchupInput_InputAdapter

object GYPCancelMatchupMutation_VariablesAdapter : Adapter<GYPCancelMatchupMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GYPCancelMatchupMutation {
    // Variables are write-only here; every call to fromJson throws IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GYPCancelMatchupMutation
  ) {
    writer.name("params")
    // obj() writes the braces of the nested input object, while the surrounding variables object
    // must already be open when this runs.
    CancelGamesMatchupInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.params)
  }
}
