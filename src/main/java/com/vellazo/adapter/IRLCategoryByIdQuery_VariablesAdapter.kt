/*
 * Writes the name variable of IRLCategoryByIdQuery as a JSON string inside an already open object;
 * decoding variables always throws.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.vellazo.IRLCategoryByIdQuery

object IRLCategoryByIdQuery_VariablesAdapter : Adapter<IRLCategoryByIdQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IRLCategoryByIdQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: IRLCategoryByIdQuery
  ) {
    writer.name("name")
    // StringAdapter takes a non-null String, so the name key always carries a string value, never
    // null.
    StringAdapter.toJson(writer, customScalarAdapters, value.name)
  }
}
