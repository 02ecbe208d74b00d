/*
 * Serializes a count aggregate condition as JSON name/value pairs, and refuses to decode one.
 * Unlike the bool_and and bool_or conditions, arguments here is optional and holds a list of
 * columns, and the predicate compares integers. toJson writes into an object the caller has
 * already opened, and it emits each Optional field only when that field is Present.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.vellazo.type.Notification_feed_aggregate_bool_exp_count

object Notification_feed_aggregate_bool_exp_count_InputAdapter : Adapter<Notification_feed_aggregate_bool_exp_count> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Notification_feed_aggregate_bool_exp_count = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Notification_feed_aggregate_bool_exp_count,
  ) {
    if (value.arguments is Optional.Present) {
      writer.name("arguments")
      // Present(listOf(a, b)) writes "arguments": [a, b], with each column encoded by its own
      // adapter. Present(null) writes null, and Absent skips the key.
      notification_feed_select_column_ResponseAdapter.list().nullable().present().toJson(writer, customScalarAdapters,
          value.arguments)
    }
    if (value.distinct is Optional.Present) {
      writer.name("distinct")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.distinct)
    }
    if (value.filter is Optional.Present) {
      writer.name("filter")
      Notification_feed_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.filter)
    }
    writer.name("predicate")
    // predicate is required, so this key is written on every call.
    Int_comparison_exp_InputAdapter.obj().toJson(writer, customScalarAdapters, value.predicate)
  }
}
