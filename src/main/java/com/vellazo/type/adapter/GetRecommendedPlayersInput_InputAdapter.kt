/*
 * Serializes GetRecommendedPlayersInput into JSON object fields for a request and throws if asked
 * to read one. limit is the only member written unconditionally; every other member is written
 * only when it is Optional.Present. sortPriorityOrder is handed to
 * RecommendedPlayersSortPriorityOrder_ResponseAdapter, and the rest are strings or string lists.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.vellazo.type.GetRecommendedPlayersInput

public object GetRecommendedPlayersInput_InputAdapter : Adapter<GetRecommendedPlayersInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRecommendedPlayersInput {
    // Decoding is not supported for this input type; the call throws IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetRecommendedPlayersInput,
  ) {
    if (value.allowedSportIds is Optional.Present) {
      writer.name("allowedSportIds")
      // allowedSportIds is a nullable list of nullable strings, so Present(listOf("a", null))
      // writes ["a", null] and Present(null) writes null.
      NullableStringAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.allowedSportIds)
    }
    // limit is a plain Int with no Optional wrapper, so it is written on every call, including
    // zero or negative values, as a JSON number by IntAdapter.
    writer.name("limit")
    IntAdapter.toJson(writer, customScalarAdapters, value.limit)
    if (value.metricId is Optional.Present) {
      writer.name("metricId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.metricId)
    }
    if (value.playerToCompareId is Optional.Present) {
      writer.name("playerToCompareId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.playerToCompareId)
    }
    if (value.roundName is Optional.Present) {
      writer.name("roundName")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.roundName)
    }
    if (value.scheduleId is Optional.Present) {
      writer.name("scheduleId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.scheduleId)
    }
    if (value.searchText is Optional.Present) {
      writer.name("searchText")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.searchText)
    }
    if (value.sortPriorityOrder is Optional.Present) {
      writer.name("sortPriorityOrder")
      // sortPriorityOrder reuses RecommendedPlayersSortPriorityOrder_ResponseAdapter, with
      // nullable() so that Present(null) writes a JSON null.
      RecommendedPlayersSortPriorityOrder_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.sortPriorityOrder)
    }
    if (value.teamId is Optional.Present) {
      writer.name("teamId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.teamId)
    }
  }
}
