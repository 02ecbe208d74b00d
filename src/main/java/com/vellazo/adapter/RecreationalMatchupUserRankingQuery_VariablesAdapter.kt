/*
 * Writes the matchupId variable of a recreational matchup ranking query to JSON; reading these
 * variables back is not supported and throws.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.vellazo.RecreationalMatchupUserRankingQuery

object RecreationalMatchupUserRankingQuery_VariablesAdapter : Adapter<RecreationalMatchupUserRankingQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecreationalMatchupUserRankingQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: RecreationalMatchupUserRankingQuery
  ) {
    // AnyAdapter picks how to write matchupId from its runtime type, so it accepts whatever value
    // the query holds.
    writer.name("matchupId")
    AnyAdapter.toJson(writer, customScalarAdapters, value.matchupId)
  }
}
