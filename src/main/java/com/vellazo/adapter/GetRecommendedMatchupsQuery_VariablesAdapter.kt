/*
 * Serializes the variables of GetRecommendedMatchupsQuery as one "params" object built by
 * GetRecommendedMatchupsInput_InputAdapter, and refuses deserialization.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.vellazo.GetRecommendedMatchupsQuery
import com.vellazo.type.adapter.GetRecommendedMatchupsInput_InputAdapter

object GetRecommendedMatchupsQuery_VariablesAdapter : Adapter<GetRecommendedMatchupsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRecommendedMatchupsQuery {
    // Every call throws IllegalStateException, because variables are only written, never read.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetRecommendedMatchupsQuery
  ) {
    writer.name("params")
    // obj() writes the braces of the params object inside the variables object the caller has
    // opened.
    GetRecommendedMatchupsInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.params)
  }
}
