/*
 * Writes the variables of FeaturedGamesItemsQuery. filter and withAuth are always written.
 * currentUserId is written only when it is present. Reading variables back throws.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.vellazo.FeaturedGamesItemsQuery
import com.vellazo.type.adapter.GetFeaturedGamesPageItemsInputFilters_InputAdapter

object FeaturedGamesItemsQuery_VariablesAdapter : Adapter<FeaturedGamesItemsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FeaturedGamesItemsQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: FeaturedGamesItemsQuery
  ) {
    writer.name("filter")
    // filter is required and is nested as its own JSON object through obj().
    GetFeaturedGamesPageItemsInputFilters_InputAdapter.obj().toJson(writer, customScalarAdapters, value.filter)
    writer.name("withAuth")
    // withAuth is a non-null Boolean, written as true or false.
    BooleanAdapter.toJson(writer, customScalarAdapters, value.withAuth)
    // Optional.Absent leaves currentUserId out of the JSON. Present(null) still writes
    // "currentUserId": null, because the inner adapter is NullableAnyAdapter.
    if (value.currentUserId is Optional.Present) {
      writer.name("currentUserId")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.currentUserId)
    }
  }
}
