/*
 * Writes the username variable of UserByUsernameQuery as a single JSON field. fromJson always
 * throws, so the adapter only serializes.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.vellazo.UserByUsernameQuery

object UserByUsernameQuery_VariablesAdapter : Adapter<UserByUsernameQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserByUsernameQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UserByUsernameQuery
  ) {
    writer.name("username")
    // username goes through AnyAdapter, whose output follows the runtime type of the value rather
    // than a fixed string encoding.
    AnyAdapter.toJson(writer, customScalarAdapters, value.username)
  }
}
