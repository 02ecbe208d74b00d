/*
 * Writes the query's variables as JSON fields, and reading them back is not supported. "limit" is
 * written only when Present, and "currentUserId" is always written. "skipParticipantGroups" is
 * written when Present, or as false when the adapter context asks for default boolean values.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.vellazo.ConfirmedMatchupsQuery

object ConfirmedMatchupsQuery_VariablesAdapter : Adapter<ConfirmedMatchupsQuery> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConfirmedMatchupsQuery {
      // Variables are only written, so any call to read them throws.
      throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConfirmedMatchupsQuery) {
      // An Absent limit leaves the key out of the output entirely.
      if (value.limit is Optional.Present) {
        writer.name("limit")
        // present() unwraps the Optional, so Present(null) is written as JSON null.
        NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.limit)
      }
      writer.name("currentUserId")
      AnyAdapter.toJson(writer, customScalarAdapters, value.currentUserId)
      if (value.skipParticipantGroups is Optional.Present) {
        writer.name("skipParticipantGroups")
        BooleanAdapter.present().toJson(writer, customScalarAdapters, value.skipParticipantGroups)
      } else if (customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues) {
        writer.name("skipParticipantGroups")
        BooleanAdapter.toJson(writer, customScalarAdapters, false)
      }
    }
}
