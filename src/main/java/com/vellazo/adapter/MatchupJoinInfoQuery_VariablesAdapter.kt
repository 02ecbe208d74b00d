/*
 * Writes the single id variable of the matchup join-info query into a JSON object that the caller
 * has opened. Reading variables back throws IllegalStateException.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.vellazo.MatchupJoinInfoQuery

object MatchupJoinInfoQuery_VariablesAdapter : Adapter<MatchupJoinInfoQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchupJoinInfoQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: MatchupJoinInfoQuery
  ) {
    // AnyAdapter writes id in its own JSON form, and the key is always present.
    writer.name("id")
    AnyAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
