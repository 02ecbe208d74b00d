/*
 * Serializes the variables of SearchPlayersQuery to JSON; reading them back is refused. searchText
 * is written on every call. sportIds, scheduleId and teamId are written only when their Optional
 * is Present, so an Absent value leaves that key out of the request entirely.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.vellazo.SearchPlayersQuery

object SearchPlayersQuery_VariablesAdapter : Adapter<SearchPlayersQuery> {
  /**
   * Variables only travel from client to server, so decoding them throws IllegalStateException
   * instead of building a query.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchPlayersQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SearchPlayersQuery
  ) {
    writer.name("searchText")
    StringAdapter.toJson(writer, customScalarAdapters, value.searchText)
    if (value.sportIds is Optional.Present) {
      writer.name("sportIds")
      // present() unwraps the Optional before the list adapter runs. Present(null) writes
      // "sportIds": null, and Present(listOf("1", "2")) writes ["1","2"].
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.sportIds)
    }
    if (value.scheduleId is Optional.Present) {
      writer.name("scheduleId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.scheduleId)
    }
    if (value.teamId is Optional.Present) {
      writer.name("teamId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.teamId)
    }
  }
}
