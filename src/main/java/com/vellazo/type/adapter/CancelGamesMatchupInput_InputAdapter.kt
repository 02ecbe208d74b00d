/*
 * Serializes a CancelGamesMatchupInput whose single required field, contestId, is an untyped
 * scalar. Reading it from JSON is refused.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.vellazo.type.CancelGamesMatchupInput

object CancelGamesMatchupInput_InputAdapter : Adapter<CancelGamesMatchupInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CancelGamesMatchupInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CancelGamesMatchupInput
  ) {
    writer.name("contestId")
    // contestId is passed to AnyAdapter, so its JSON form follows the runtime value; it is written
    // on every call.
    AnyAdapter.toJson(writer, customScalarAdapters, value.contestId)
  }
}
