/*
 * Turns a GetRecommendedTeamsQuery into its JSON variables with one key, params, whose object body
 * is written by the input adapter for GetRecommendedTeamsInput. Reading variables back is not
 * supported and throws.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.vellazo.GetRecommendedTeamsQuery
import com.vellazo.type.adapter.GetRecommendedTeamsInput_InputAdapter

object GetRecommendedTeamsQuery_VariablesAdapter : Adapter<GetRecommendedTeamsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRecommendedTeamsQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetRecommendedTeamsQuery
  ) {
    writer.name("params")
    // obj() wraps the input adapter so the nested fields of value.params go inside their own JSON
    // object under params.
    GetRecommendedTeamsInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.params)
  }
}
