/*
 * Writes the variables of CompletedMatchupsQuery as JSON and rejects any attempt to read them
 * back. An optional variable is written only when it is Present, so an Absent limit leaves the key
 * out entirely. The one exception is skipParticipantGroups, which the adapter context can force to
 * be written with a default value.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.vellazo.CompletedMatchupsQuery

object CompletedMatchupsQuery_VariablesAdapter : Adapter<CompletedMatchupsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CompletedMatchupsQuery {
    // Variables are only ever serialized, so reading them fails at once.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CompletedMatchupsQuery) {
    if (value.limit is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("limit")
      // A Present value holding null still writes the key with a null value, because the adapter
      // is nullable.
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.limit)
    }
    writer.name("currentUserId")
    // This variable is required, so it is written every time, and AnyAdapter serializes whatever
    // value it holds.
    AnyAdapter.toJson(writer, customScalarAdapters, value.currentUserId)
    if (value.skipParticipantGroups is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("skipParticipantGroups")
      BooleanAdapter.present().toJson(writer, customScalarAdapters, value.skipParticipantGroups)
    } else if (customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues) {
      writer.name("skipParticipantGroups")
      BooleanAdapter.toJson(writer, customScalarAdapters, false)
    }
  }
}
