/*
 * Serializes a CancelMatchupProfessionalPlayerStatInput, which carries only a required matchup_id
 * string. Parsing one is refused.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.vellazo.type.CancelMatchupProfessionalPlayerStatInput

object CancelMatchupProfessionalPlayerStatInput_InputAdapter : Adapter<CancelMatchupProfessionalPlayerStatInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CancelMatchupProfessionalPlayerStatInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CancelMatchupProfessionalPlayerStatInput
  ) {
    writer.name("matchup_id")
    // StringAdapter writes matchup_id on every call; there is no Optional check, so the value must
    // be non-null.
    StringAdapter.toJson(writer, customScalarAdapters, value.matchup_id)
  }
}
