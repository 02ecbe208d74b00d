/*
 * Writes the username variable of UsernameValidationQuery as a JSON field for the request. Reading
 * variables back throws an IllegalStateException.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.vellazo.UsernameValidationQuery

object UsernameValidationQuery_VariablesAdapter : Adapter<UsernameValidationQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UsernameValidationQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UsernameValidationQuery
  ) {
    // StringAdapter takes a non-null String, so the username key is always present with a string
    // value.
    writer.name("username")
    StringAdapter.toJson(writer, customScalarAdapters, value.username)
  }
}
