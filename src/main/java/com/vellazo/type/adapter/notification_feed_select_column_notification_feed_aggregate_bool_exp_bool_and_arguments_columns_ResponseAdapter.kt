/*
 * Converts
 * notification_feed_select_column_notification_feed_aggregate_bool_exp_bool_and_arguments_columns
 * between a JSON string and the typed value. fromJson reads one string token and resolves it
 * through safeValueOf, and toJson writes the value's rawValue back as a single token. Both
 * directions keep the value as a bare scalar, never as an object or array.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.vellazo.type.notification_feed_select_column_notification_feed_aggregate_bool_exp_bool_and_arguments_columns

object notification_feed_select_column_notification_feed_aggregate_bool_exp_bool_and_arguments_columns_ResponseAdapter : Adapter<notification_feed_select_column_notification_feed_aggregate_bool_exp_bool_and_arguments_columns> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): notification_feed_select_column_notification_feed_aggregate_bool_exp_bool_and_arguments_columns {
    // The reader consumes exactly one token, and !! throws NullPointerException if that token
    // yields null, so safeValueOf always receives non-null text.
    val rawValue = reader.nextString()!!
    return notification_feed_select_column_notification_feed_aggregate_bool_exp_bool_and_arguments_columns.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: notification_feed_select_column_notification_feed_aggregate_bool_exp_bool_and_arguments_columns
  ) {
    // Emits only rawValue, and the object holds no fields that could change the result.
    writer.value(value.rawValue)
  }
}
