/*
 * Writes the limit and userId variables of UserProfileMatchupsQuery as JSON for the request.
 * fromJson always throws, as variables are only serialized.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.vellazo.UserProfileMatchupsQuery

object UserProfileMatchupsQuery_VariablesAdapter : Adapter<UserProfileMatchupsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserProfileMatchupsQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UserProfileMatchupsQuery
  ) {
    // Both keys are written on every call. limit is a plain Int, and userId goes through
    // AnyAdapter, which picks the JSON form from its runtime type.
    writer.name("limit")
    IntAdapter.toJson(writer, customScalarAdapters, value.limit)
    writer.name("userId")
    AnyAdapter.toJson(writer, customScalarAdapters, value.userId)
  }
}
