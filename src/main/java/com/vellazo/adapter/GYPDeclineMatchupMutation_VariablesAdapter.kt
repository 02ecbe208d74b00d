/*
 * Serializes the variables of GYPDeclineMatchupMutation as one "input" entry built by
 * DeclineGamesMatchupInviteInput_InputAdapter, and refuses to parse variables back.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.vellazo.GYPDeclineMatchupMutation
import com.vellazo.type.adapter.DeclineGamesMatchupInviteInput_InputAdapter

object GYPDeclineMatchupMutation_VariablesAdapter : Adapter<GYPDeclineMatchupMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GYPDeclineMatchupMutation {
    // Any call throws IllegalStateException; there is no reading path for variables.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GYPDeclineMatchupMutation
  ) {
    // The key here is "input", not "params", so the written object differs from the other matchup
    // mutations.
    writer.name("input")
    DeclineGamesMatchupInviteInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
