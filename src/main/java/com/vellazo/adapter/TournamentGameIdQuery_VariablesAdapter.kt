/*
 * Writes the id variable of TournamentGameIdQuery into an already open JSON object. fromJson
 * always throws, so the adapter only encodes.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.vellazo.TournamentGameIdQuery

object TournamentGameIdQuery_VariablesAdapter : Adapter<TournamentGameIdQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TournamentGameIdQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: TournamentGameIdQuery
  ) {
    writer.name("id")
    // id goes through AnyAdapter, so its JSON form follows the runtime type of the value, such as
    // a string or a number.
    AnyAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
