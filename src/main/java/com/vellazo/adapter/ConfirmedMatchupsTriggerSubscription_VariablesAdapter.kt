/*
 * Writes the variables of ConfirmedMatchupsTriggerSubscription. owner_id is written on every call,
 * and limit only when it is present. Reading variables back throws.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.vellazo.ConfirmedMatchupsTriggerSubscription

object ConfirmedMatchupsTriggerSubscription_VariablesAdapter : Adapter<ConfirmedMatchupsTriggerSubscription> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConfirmedMatchupsTriggerSubscription {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ConfirmedMatchupsTriggerSubscription
  ) {
    writer.name("owner_id")
    AnyAdapter.toJson(writer, customScalarAdapters, value.owner_id)
    // The limit key is emitted only for Optional.Present. An Absent value leaves it out of the
    // request.
    if (value.limit is Optional.Present) {
      writer.name("limit")
      // This uses IntAdapter, not a nullable one, so the value inside Present must be a non-null
      // Int. For example, Present(5) gives "limit": 5.
      IntAdapter.present().toJson(writer, customScalarAdapters, value.limit)
    }
  }
}
