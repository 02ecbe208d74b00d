/*
 * Writes the optional period variable of UserGamesStatsQuery, or nothing at all when it is unset.
 * Reading variables throws.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.vellazo.UserGamesStatsQuery
import com.vellazo.type.adapter.AllowedTimePeriods_ResponseAdapter

object UserGamesStatsQuery_VariablesAdapter : Adapter<UserGamesStatsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserGamesStatsQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UserGamesStatsQuery
  ) {
    // When period is Absent the method writes no key, so the variables object stays empty.
    if (value.period is Optional.Present) {
      writer.name("period")
      // AllowedTimePeriods_ResponseAdapter is reused here for writing. nullable() lets
      // Present(null) produce an explicit JSON null.
      AllowedTimePeriods_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.period)
    }
  }
}
