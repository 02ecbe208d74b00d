/*
 * Writes the single id variable of the player-by-id query into the JSON object that the caller has
 * opened. Reading it back throws IllegalStateException.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.vellazo.LoadPlayerByIdQuery

object LoadPlayerByIdQuery_VariablesAdapter : Adapter<LoadPlayerByIdQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoadPlayerByIdQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: LoadPlayerByIdQuery
  ) {
    // AnyAdapter writes id in whatever JSON form its value has, and the key is always present.
    writer.name("id")
    AnyAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
