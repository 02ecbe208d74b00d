/*
 * Writes an EnterOutcomeMatchupRecreationalGameInput as variable JSON and throws on reads.
 * matchup_id is the only required field and is always written as a string. is_tie and
 * winner_group_id are optional and written only when Present, so a caller can send either, both or
 * neither.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.vellazo.type.EnterOutcomeMatchupRecreationalGameInput

object EnterOutcomeMatchupRecreationalGameInput_InputAdapter : Adapter<EnterOutcomeMatchupRecreationalGameInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EnterOutcomeMatchupRecreationalGameInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: EnterOutcomeMatchupRecreationalGameInput
  ) {
    if (value.is_tie is Optional.Present) {
      writer.name("is_tie")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.is_tie)
    }
    // This key sits between the two optional ones with no presence check, so {"matchup_id": "m"}
    // on its own is a complete value.
    writer.name("matchup_id")
    StringAdapter.toJson(writer, customScalarAdapters, value.matchup_id)
    // Present(null) writes "winner_group_id": null, which differs from Absent, where the key is
    // left out.
    if (value.winner_group_id is Optional.Present) {
      writer.name("winner_group_id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.winner_group_id)
    }
  }
}
