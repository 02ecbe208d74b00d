/*
 * Serializes the TournamentByIdQuery variables. id and skipParticipantGroups are always written,
 * and currentUserId only when it is set. fromJson throws, so the adapter is write-only.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.vellazo.TournamentByIdQuery

object TournamentByIdQuery_VariablesAdapter : Adapter<TournamentByIdQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TournamentByIdQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: TournamentByIdQuery
  ) {
    writer.name("id")
    // AnyAdapter picks the JSON form of id from the value's runtime type.
    AnyAdapter.toJson(writer, customScalarAdapters, value.id)
    // An Absent currentUserId leaves the key out entirely, which differs from sending null.
    // Present(null) still writes a JSON null through the nullable adapter.
    if (value.currentUserId is Optional.Present) {
      writer.name("currentUserId")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.currentUserId)
    }
    writer.name("skipParticipantGroups")
    // skipParticipantGroups is non-null and is always written as true or false.
    BooleanAdapter.toJson(writer, customScalarAdapters, value.skipParticipantGroups)
  }
}
