/*
 * Writes the userId variable of GetUserSettingsQuery through AnyAdapter into an open JSON object
 * and refuses to decode variables.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.vellazo.GetUserSettingsQuery

object GetUserSettingsQuery_VariablesAdapter : Adapter<GetUserSettingsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserSettingsQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetUserSettingsQuery
  ) {
    writer.name("userId")
    // AnyAdapter picks the JSON form from the runtime type of userId, so a string id and a number
    // id serialize differently.
    AnyAdapter.toJson(writer, customScalarAdapters, value.userId)
  }
}
