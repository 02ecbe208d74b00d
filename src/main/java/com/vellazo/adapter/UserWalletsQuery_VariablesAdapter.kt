/*
 * Writes the single userId variable of UserWalletsQuery as JSON. fromJson is refused with an
 * IllegalStateException because variables only flow to the server.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.vellazo.UserWalletsQuery

object UserWalletsQuery_VariablesAdapter : Adapter<UserWalletsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserWalletsQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UserWalletsQuery
  ) {
    // The key is always written, and AnyAdapter chooses the JSON form from the runtime type of
    // userId.
    writer.name("userId")
    AnyAdapter.toJson(writer, customScalarAdapters, value.userId)
  }
}
