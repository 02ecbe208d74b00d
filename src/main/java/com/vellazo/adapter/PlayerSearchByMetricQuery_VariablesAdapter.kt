/*
 * Writes the two string variables of PlayerSearchByMetricQuery as JSON name/value pairs. The
 * adapter works only in the write direction.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.vellazo.PlayerSearchByMetricQuery

object PlayerSearchByMetricQuery_VariablesAdapter : Adapter<PlayerSearchByMetricQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayerSearchByMetricQuery {
    // Variables are only ever written, so parsing them always throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PlayerSearchByMetricQuery
  ) {
    // There is no beginObject here, so the caller must already have opened the JSON object that
    // these names go into.
    writer.name("_ilike")
    StringAdapter.toJson(writer, customScalarAdapters, value._ilike)
    writer.name("_metric")
    StringAdapter.toJson(writer, customScalarAdapters, value._metric)
  }
}
