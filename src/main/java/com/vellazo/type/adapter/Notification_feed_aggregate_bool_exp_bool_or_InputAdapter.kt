/*
 * Serializes a bool_or aggregate condition as JSON name/value pairs in the fixed order arguments,
 * distinct, filter, predicate, and refuses to decode one. The enclosing object must already be
 * open, since toJson writes only names and values. The required arguments and predicate are
 * emitted every time, while the optional distinct and filter appear only when Present.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.vellazo.type.Notification_feed_aggregate_bool_exp_bool_or

object Notification_feed_aggregate_bool_exp_bool_or_InputAdapter : Adapter<Notification_feed_aggregate_bool_exp_bool_or> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Notification_feed_aggregate_bool_exp_bool_or = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Notification_feed_aggregate_bool_exp_bool_or,
  ) {
    writer.name("arguments")
    notification_feed_select_column_notification_feed_aggregate_bool_exp_bool_or_arguments_columns_ResponseAdapter.toJson(writer,
        customScalarAdapters, value.arguments)
    if (value.distinct is Optional.Present) {
      writer.name("distinct")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.distinct)
    }
    if (value.filter is Optional.Present) {
      writer.name("filter")
      // filter goes through the notification feed filter adapter, which obj() wraps so it writes a
      // nested object. A Present(null) value becomes "filter": null.
      Notification_feed_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.filter)
    }
    writer.name("predicate")
    // predicate has no nullable() wrapper, so it is written as an object on every call.
    Boolean_comparison_exp_InputAdapter.obj().toJson(writer, customScalarAdapters, value.predicate)
  }
}
