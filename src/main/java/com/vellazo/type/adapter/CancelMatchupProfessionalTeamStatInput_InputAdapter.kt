/*
 * Serializes a CancelMatchupProfessionalTeamStatInput with a single required matchup_id string.
 * Reading it back throws.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.vellazo.type.CancelMatchupProfessionalTeamStatInput

object CancelMatchupProfessionalTeamStatInput_InputAdapter : Adapter<CancelMatchupProfessionalTeamStatInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CancelMatchupProfessionalTeamStatInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CancelMatchupProfessionalTeamStatInput
  ) {
    writer.name("matchup_id")
    // matchup_id is always written as a non-null string.
    StringAdapter.toJson(writer, customScalarAdapters, value.matchup_id)
  }
}
