/*
 * Writes the variables of InProgressMatchupsQuery as JSON name/value pairs into an object the
 * caller has already opened; reading variables back is not supported.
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
import com.vellazo.InProgressMatchupsQuery

object InProgressMatchupsQuery_VariablesAdapter : Adapter<InProgressMatchupsQuery> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InProgressMatchupsQuery {
      // Every call throws, so this adapter can only be used for writing.
      throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: InProgressMatchupsQuery
    ) {
        writer.name("currentUserId")
        AnyAdapter.toJson(writer, customScalarAdapters, value.currentUserId)

        // Absent leaves limit out of the JSON entirely, while Present(null) writes an explicit
        // null through NullableIntAdapter.
        if (value.limit is Optional.Present) {
            writer.name("limit")
            NullableIntAdapter.present()
                .toJson(writer, customScalarAdapters, value.limit)
        }

        if (value.skipParticipantGroups is Optional.Present) {
            writer.name("skipParticipantGroups")
            BooleanAdapter.present()
                .toJson(writer, customScalarAdapters, value.skipParticipantGroups)
        } else if (customScalarAdapters.adapterContext.serializeVariablesWithDefaultBooleanValues) {
            writer.name("skipParticipantGroups")
            BooleanAdapter.toJson(writer, customScalarAdapters, false)
        }
    }
}
