/*
 * Writes the single sportId variable of TeamVTeamMetricsQuery as a JSON string field. Decoding is
 * not supported.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.vellazo.TeamVTeamMetricsQuery

object TeamVTeamMetricsQuery_VariablesAdapter : Adapter<TeamVTeamMetricsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TeamVTeamMetricsQuery {
    // Variables are write-only here, so any attempt to read them throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: TeamVTeamMetricsQuery
  ) {
    // Only a name/value pair is written, so the writer must already be inside an open object.
    writer.name("sportId")
    StringAdapter.toJson(writer, customScalarAdapters, value.sportId)
  }
}
