/*
 * Writes PreloadGetUserQuery's id variable into an object the caller has already opened. Reading
 * variables always throws.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.vellazo.PreloadGetUserQuery

object PreloadGetUserQuery_VariablesAdapter : Adapter<PreloadGetUserQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PreloadGetUserQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PreloadGetUserQuery
  ) {
    writer.name("id")
    // The id is typed Any and is handed to AnyAdapter as-is.
    AnyAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
