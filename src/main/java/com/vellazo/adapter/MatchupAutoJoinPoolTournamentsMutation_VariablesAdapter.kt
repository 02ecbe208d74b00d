/*
 * Writes the params variable of the pool-tournament auto-join mutation into a JSON object that the
 * caller has already opened. Reading variables back is not supported and throws.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.vellazo.MatchupAutoJoinPoolTournamentsMutation
import com.vellazo.type.adapter.MatchupAutoJoinPoolTournamentsInput_InputAdapter

object MatchupAutoJoinPoolTournamentsMutation_VariablesAdapter : Adapter<MatchupAutoJoinPoolTournamentsMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchupAutoJoinPoolTournamentsMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: MatchupAutoJoinPoolTournamentsMutation
  ) {
    writer.name("params")
    // obj() opens a nested object for params and closes it after the input adapter has written
    // that object's fields.
    MatchupAutoJoinPoolTournamentsInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.params)
  }
}
