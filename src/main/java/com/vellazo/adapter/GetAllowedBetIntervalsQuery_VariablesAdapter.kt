/*
 * Writes the single "schedule_id" variable of GetAllowedBetIntervalsQuery as a JSON string; the
 * adapter cannot read variables.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.vellazo.GetAllowedBetIntervalsQuery

object GetAllowedBetIntervalsQuery_VariablesAdapter : Adapter<GetAllowedBetIntervalsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAllowedBetIntervalsQuery {
    // Every call throws IllegalStateException because this adapter is write-only.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetAllowedBetIntervalsQuery
  ) {
    writer.name("schedule_id")
    // StringAdapter has no nullable() wrapper, so schedule_id is always written as a string value.
    StringAdapter.toJson(writer, customScalarAdapters, value.schedule_id)
  }
}
