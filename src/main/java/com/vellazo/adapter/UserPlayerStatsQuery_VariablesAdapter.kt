/*
 * Serializes the variables of UserPlayerStatsQuery into the request JSON. fromJson refuses with an
 * IllegalStateException because variables are only ever written, never read back.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.vellazo.UserPlayerStatsQuery
import com.vellazo.type.adapter.AllowedTimePeriods_ResponseAdapter

object UserPlayerStatsQuery_VariablesAdapter : Adapter<UserPlayerStatsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserPlayerStatsQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UserPlayerStatsQuery
  ) {
    // An absent period writes no key at all. A Present(null) goes through nullable() and is
    // written as JSON null, so the two cases stay distinct on the wire.
    if (value.period is Optional.Present) {
      writer.name("period")
      AllowedTimePeriods_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.period)
    }
  }
}
