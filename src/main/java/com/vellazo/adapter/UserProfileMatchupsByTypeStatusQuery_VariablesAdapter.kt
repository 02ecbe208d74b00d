/*
 * Writes the five variables of UserProfileMatchupsByTypeStatusQuery as JSON object fields for the
 * request. Reading variables back throws an IllegalStateException.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.vellazo.UserProfileMatchupsByTypeStatusQuery
import com.vellazo.type.adapter.ProfileMatchupStatusEnum_ResponseAdapter
import com.vellazo.type.adapter.ProfileMatchupTypesEnum_ResponseAdapter

object UserProfileMatchupsByTypeStatusQuery_VariablesAdapter : Adapter<UserProfileMatchupsByTypeStatusQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserProfileMatchupsByTypeStatusQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UserProfileMatchupsByTypeStatusQuery
  ) {
    // Every key is written on each call, in this fixed order, since none of these variables is
    // wrapped in Optional. The two enums go through their generated adapters.
    writer.name("type")
    ProfileMatchupTypesEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
    writer.name("status")
    ProfileMatchupStatusEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
    writer.name("limit")
    IntAdapter.toJson(writer, customScalarAdapters, value.limit)
    writer.name("offset")
    IntAdapter.toJson(writer, customScalarAdapters, value.offset)
    // AnyAdapter picks the JSON form of userId from its runtime type, so a string stays a string
    // and a number stays a number.
    writer.name("userId")
    AnyAdapter.toJson(writer, customScalarAdapters, value.userId)
  }
}
