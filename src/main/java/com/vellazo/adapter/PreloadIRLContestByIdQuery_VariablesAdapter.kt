/*
 * Writes PreloadIRLContestByIdQuery's id variable into an object the caller has already opened.
 * Reading variables always throws.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.vellazo.PreloadIRLContestByIdQuery

object PreloadIRLContestByIdQuery_VariablesAdapter : Adapter<PreloadIRLContestByIdQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PreloadIRLContestByIdQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PreloadIRLContestByIdQuery
  ) {
    writer.name("id")
    // id is typed Any, so AnyAdapter writes whatever value it holds without conversion here.
    AnyAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
