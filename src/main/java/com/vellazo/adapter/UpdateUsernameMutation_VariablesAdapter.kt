/*
 * Writes the id and username variables of UpdateUsernameMutation into an open JSON object. Reading
 * them throws IllegalStateException.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.vellazo.UpdateUsernameMutation

object UpdateUsernameMutation_VariablesAdapter : Adapter<UpdateUsernameMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateUsernameMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UpdateUsernameMutation
  ) {
    writer.name("id")
    AnyAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("username")
    // Both id and username go through AnyAdapter, so each is written in the JSON form of its
    // runtime type rather than forced to a string.
    AnyAdapter.toJson(writer, customScalarAdapters, value.username)
  }
}
