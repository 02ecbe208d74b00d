/*
 * Writes a DeclineGamesMatchupInviteInput as variable JSON with its single required shareId, and
 * reading throws because the type is input-only.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.vellazo.type.DeclineGamesMatchupInviteInput

object DeclineGamesMatchupInviteInput_InputAdapter : Adapter<DeclineGamesMatchupInviteInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeclineGamesMatchupInviteInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: DeclineGamesMatchupInviteInput
  ) {
    // shareId goes through AnyAdapter, so its value is emitted as a generic JSON value, with no
    // presence check and no nullable layer.
    writer.name("shareId")
    AnyAdapter.toJson(writer, customScalarAdapters, value.shareId)
  }
}
