/*
 * Writes the UpdateUserScoreMutation variables in a fixed order: the params input object,
 * currentUserId and skipParticipantGroups. All three are written unconditionally. Decoding throws.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.vellazo.UpdateUserScoreMutation
import com.vellazo.type.adapter.TournamentUpdateUserScoreInputParams_InputAdapter

object UpdateUserScoreMutation_VariablesAdapter : Adapter<UpdateUserScoreMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateUserScoreMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UpdateUserScoreMutation
  ) {
    writer.name("params")
    // params is nested: obj() adds braces around the fields that
    // TournamentUpdateUserScoreInputParams_InputAdapter writes.
    TournamentUpdateUserScoreInputParams_InputAdapter.obj().toJson(writer, customScalarAdapters, value.params)
    writer.name("currentUserId")
    // Unlike in TournamentByIdQuery, currentUserId is not Optional here, so the key is always
    // sent.
    AnyAdapter.toJson(writer, customScalarAdapters, value.currentUserId)
    writer.name("skipParticipantGroups")
    // skipParticipantGroups is a non-null Boolean, written as true or false.
    BooleanAdapter.toJson(writer, customScalarAdapters, value.skipParticipantGroups)
  }
}
