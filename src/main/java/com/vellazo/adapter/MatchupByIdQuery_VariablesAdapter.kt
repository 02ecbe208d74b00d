/*
 * Serializes the variables of the matchup-by-id query into JSON; reading them back is not
 * supported. The id is always written, while each of the two boolean flags is written only when it
 * is set or when the adapter context asks for defaults.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.vellazo.MatchupByIdQuery

object MatchupByIdQuery_VariablesAdapter : Adapter<MatchupByIdQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MatchupByIdQuery {
    // Variables are only ever written, so a read attempt is treated as an error.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MatchupByIdQuery
  ) {
    writer.name("id")
    AnyAdapter.toJson(writer, customScalarAdapters, value.id)
    // Example: if skipParticipantGroups is absent and serializeVariablesWithDefaultBooleanValues
    // is true, the adapter writes "skipParticipantGroups": false. If that flag is false, the key
    // is left out entirely.
    if (value.skipParticipantGroups is Optional.Present) {
      writer.name("skipParticipantGroups")
      // present() unwraps the Optional.Present value before BooleanAdapter writes it.
      BooleanAdapter.present().toJson(writer, customScalarAdapters, value.skipParticipantGroups)
    } else if (customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues) {
      writer.name("skipParticipantGroups")
      BooleanAdapter.toJson(writer, customScalarAdapters, false)
    }
    // Follows the same rule as skipParticipantGroups but is checked independently, so one flag can
    // be written while the other is omitted.
    if (value.skipProfessionalStats is Optional.Present) {
      writer.name("skipProfessionalStats")
      BooleanAdapter.present().toJson(writer, customScalarAdapters, value.skipProfessionalStats)
    } else if (customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues) {
      writer.name("skipProfessionalStats")
      BooleanAdapter.toJson(writer, customScalarAdapters, false)
    }
  }
}
