/*
 * Serializes the variables of GYPAcceptContestMutation into request JSON as a single "params"
 * entry whose value is built by AcceptGamesMatchupInput_InputAdapter; reading variables back is
 * not supported.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.vellazo.GYPAcceptContestMutation
import com.vellazo.type.adapter.AcceptGamesMatchupInput_InputAdapter

object GYPAcceptContestMutation_VariablesAdapter : Adapter<GYPAcceptContestMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GYPAcceptContestMutation {
    // Variables only travel outward, so any attempt to parse them fails at once with
    // IllegalStateException instead of returning a partial object.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GYPAcceptContestMutation
  ) {
    // The key goes into a JSON object the caller has already opened; this adapter never writes the
    // surrounding braces.
    writer.name("params")
    AcceptGamesMatchupInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.params)
  }
}
