/*
 * Writes the variables of GYPCreateMatchupMutation as a single "matchup_inputs" entry, using
 * CreateGamesMatchupInput_InputAdapter for the nested object; reading variables is refused.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.vellazo.GYPCreateMatchupMutation
import com.vellazo.type.adapter.CreateGamesMatchupInput_InputAdapter

object GYPCreateMatchupMutation_VariablesAdapter : Adapter<GYPCreateMatchupMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GYPCreateMatchupMutation {
    // Variables are only ever written, so fromJson throws IllegalStateException on every call.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GYPCreateMatchupMutation
  ) {
    writer.name("matchup_inputs")
    CreateGamesMatchupInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.matchup_inputs)
  }
}
