/*
 * Serializes the variables of GetRecommendedPlayersQuery as one "params" object built by
 * GetRecommendedPlayersInput_InputAdapter, and refuses deserialization.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.vellazo.GetRecommendedPlayersQuery
import com.vellazo.type.adapter.GetRecommendedPlayersInput_InputAdapter

object GetRecommendedPlayersQuery_VariablesAdapter : Adapter<GetRecommendedPlayersQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRecommendedPlayersQuery {
    // Every call throws IllegalStateException, because variables are only written, never read.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetRecommendedPlayersQuery
  ) {
    writer.name("params")
    // obj() writes the braces of the params object inside the variables object the caller has
    // opened.
    GetRecommendedPlayersInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.params)
  }
}
