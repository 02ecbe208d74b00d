/*
 * Serializes an aggregate filter over notification feed rows into JSON fields for a request, and
 * parsing throws. bool_and, bool_or and count are each written only when Present, in that order.
 * Each one goes to its own nested adapter wrapped in obj(), so the sub-filter gets its own braces.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.vellazo.type.Notification_feed_aggregate_bool_exp

public object Notification_feed_aggregate_bool_exp_InputAdapter :
    Adapter<Notification_feed_aggregate_bool_exp> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Notification_feed_aggregate_bool_exp {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Notification_feed_aggregate_bool_exp,
  ) {
    if (value.bool_and is Optional.Present) {
      writer.name("bool_and")
      // A Present(null) here is sent as JSON null through nullable(), unlike an Absent field, for
      // which no key is written.
      Notification_feed_aggregate_bool_exp_bool_and_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.bool_and)
    }
    if (value.bool_or is Optional.Present) {
      writer.name("bool_or")
      Notification_feed_aggregate_bool_exp_bool_or_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.bool_or)
    }
    if (value.count is Optional.Present) {
      writer.name("count")
      Notification_feed_aggregate_bool_exp_count_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.count)
    }
  }
}
