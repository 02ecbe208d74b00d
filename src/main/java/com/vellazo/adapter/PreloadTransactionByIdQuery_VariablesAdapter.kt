/*
 * Writes the single id variable of PreloadTransactionByIdQuery as JSON and refuses to read it
 * back.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.vellazo.PreloadTransactionByIdQuery

object PreloadTransactionByIdQuery_VariablesAdapter : Adapter<PreloadTransactionByIdQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PreloadTransactionByIdQuery {
    // Variables can never be parsed, so every call throws IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PreloadTransactionByIdQuery
  ) {
    // There is no beginObject here, so the id pair lands inside whatever object the caller has
    // opened on the writer.
    writer.name("id")
    AnyAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
