/*
 * Writes the params variable of the pool-tournament join mutation into a JSON object that the
 * caller has already opened. fromJson always throws because variables only go out.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.vellazo.MatchupJoinPoolTournamentMutation
import com.vellazo.type.adapter.JoinMatchupPoolTournamentInput_InputAdapter

object MatchupJoinPoolTournamentMutation_VariablesAdapter : Adapter<MatchupJoinPoolTournamentMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchupJoinPoolTournamentMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: MatchupJoinPoolTournamentMutation
  ) {
    writer.name("params")
    // obj() brackets the input adapter with begin and end object calls, so params is written as
    // its own nested JSON object.
    JoinMatchupPoolTournamentInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.params)
  }
}
