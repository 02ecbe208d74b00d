/*
 * Writes the params variable of the mutation that marks an attempt as viewed into a JSON object
 * that the caller has already opened. Reading variables back throws IllegalStateException.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.vellazo.MarkAttemptCompletedAsViewedMutation
import com.vellazo.type.adapter.MarkScoreAsViewedInputParams_InputAdapter

object MarkAttemptCompletedAsViewedMutation_VariablesAdapter : Adapter<MarkAttemptCompletedAsViewedMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MarkAttemptCompletedAsViewedMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: MarkAttemptCompletedAsViewedMutation
  ) {
    writer.name("params")
    // obj() wraps the input adapter in its own begin and end object calls, so params appears as a
    // nested JSON object under its key.
    MarkScoreAsViewedInputParams_InputAdapter.obj().toJson(writer, customScalarAdapters, value.params)
  }
}
