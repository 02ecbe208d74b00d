/*
 * Writes the "limit" variable of GetNotificationsSubscription as a JSON number and does not
 * support reading variables.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.vellazo.GetNotificationsSubscription

object GetNotificationsSubscription_VariablesAdapter : Adapter<GetNotificationsSubscription> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetNotificationsSubscription {
    // Always throws IllegalStateException; this adapter has no reading path.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetNotificationsSubscription
  ) {
    writer.name("limit")
    // IntAdapter is not wrapped in nullable(), so limit is always written as a number, e.g. 20
    // produces "limit": 20.
    IntAdapter.toJson(writer, customScalarAdapters, value.limit)
  }
}
