/*
 * Serializes the params variable of UpdateUserScoreMatchingMutation through
 * TournamentUpdateUserScoreMatchingInputParams_InputAdapter. The adapter is write-only because
 * fromJson throws.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.vellazo.UpdateUserScoreMatchingMutation
import com.vellazo.type.adapter.TournamentUpdateUserScoreMatchingInputParams_InputAdapter

object UpdateUserScoreMatchingMutation_VariablesAdapter : Adapter<UpdateUserScoreMatchingMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateUserScoreMatchingMutation {
    // Any read attempt ends in IllegalStateException rather than a partial model.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UpdateUserScoreMatchingMutation
  ) {
    writer.name("params")
    // obj() puts the input adapter's fields into a nested object under params. The writer must
    // already be inside the outer object.
    TournamentUpdateUserScoreMatchingInputParams_InputAdapter.obj().toJson(writer, customScalarAdapters, value.params)
  }
}
