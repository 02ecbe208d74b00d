/*
 * Serializes the mark-score-as-viewed parameters as two required fields in a fixed order: attempt
 * as an int and matchup_id through the any-value adapter. Reading throws.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.vellazo.type.MarkScoreAsViewedInputParams

object MarkScoreAsViewedInputParams_InputAdapter : Adapter<MarkScoreAsViewedInputParams> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MarkScoreAsViewedInputParams {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: MarkScoreAsViewedInputParams
  ) {
    writer.name("attempt")
    IntAdapter.toJson(writer, customScalarAdapters, value.attempt)
    writer.name("matchup_id")
    // AnyAdapter has no nullable layer, so matchup_id is written as whatever non-null value it
    // holds.
    AnyAdapter.toJson(writer, customScalarAdapters, value.matchup_id)
  }
}
