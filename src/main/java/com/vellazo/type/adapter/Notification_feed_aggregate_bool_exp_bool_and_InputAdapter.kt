/*
 * Turns a bool_and aggregate condition into JSON name/value pairs, and refuses to decode one.
 * toJson opens no object of its own, so the caller must already have opened one, as the obj()
 * wrappers in the sibling adapters do. The required arguments and predicate are written on every
 * call. The optional distinct and filter are written only when their Optional is Present.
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
import com.vellazo.type.Notification_feed_aggregate_bool_exp_bool_and

object Notification_feed_aggregate_bool_exp_bool_and_InputAdapter : Adapter<Notification_feed_aggregate_bool_exp_bool_and> {
  /**
   * Throws on every call, because this adapter only writes the type out.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Notification_feed_aggregate_bool_exp_bool_and = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Notification_feed_aggregate_bool_exp_bool_and,
  ) {
    writer.name("arguments")
    notification_feed_select_column_notification_feed_aggregate_bool_exp_bool_and_arguments_columns_ResponseAdapter.toJson(writer,
        customScalarAdapters, value.arguments)
    // When distinct is Absent the key is left out. When it is Present(null), the nullable boolean
    // adapter writes "distinct": null.
    if (value.distinct is Optional.Present) {
      writer.name("distinct")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.distinct)
    }
    if (value.filter is Optional.Present) {
      writer.name("filter")
      Notification_feed_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.filter)
    }
    writer.name("predicate")
    Boolean_comparison_exp_InputAdapter.obj().toJson(writer, customScalarAdapters, value.predicate)
  }
}
