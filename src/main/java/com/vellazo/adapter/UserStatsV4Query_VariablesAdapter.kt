/*
 * Writes the timePeriod variable of UserStatsV4Query as JSON for the request. Variables are never
 * parsed back, so fromJson throws an IllegalStateException.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.vellazo.UserStatsV4Query
import com.vellazo.type.adapter.AllowedTimePeriods_ResponseAdapter

object UserStatsV4Query_VariablesAdapter : Adapter<UserStatsV4Query> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserStatsV4Query {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UserStatsV4Query
  ) {
    // An absent timePeriod leaves the key out, while Present(null) is written as an explicit JSON
    // null through the nullable() wrapper. A set value is written by
    // AllowedTimePeriods_ResponseAdapter.
    if (value.timePeriod is Optional.Present) {
      writer.name("timePeriod")
      AllowedTimePeriods_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.timePeriod)
    }
  }
}
