/*
 * Writes the three variables of GetTournamentByCodeQuery into an already open JSON object, each as
 * a name followed by its value. fromJson always throws because this adapter only serializes.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.vellazo.GetTournamentByCodeQuery

object GetTournamentByCodeQuery_VariablesAdapter : Adapter<GetTournamentByCodeQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTournamentByCodeQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetTournamentByCodeQuery
  ) {
    writer.name("code")
    StringAdapter.toJson(writer, customScalarAdapters, value.code)
    writer.name("currentUserId")
    // currentUserId goes through AnyAdapter, so its JSON form follows the runtime type of the
    // value rather than a declared scalar.
    AnyAdapter.toJson(writer, customScalarAdapters, value.currentUserId)
    writer.name("skipParticipantGroups")
    // skipParticipantGroups is non-nullable here, so it is always written as true or false.
    BooleanAdapter.toJson(writer, customScalarAdapters, value.skipParticipantGroups)
  }
}
