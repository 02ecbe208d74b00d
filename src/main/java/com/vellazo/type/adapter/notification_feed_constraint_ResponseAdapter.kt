/*
 * Converts notification_feed_constraint to and from its JSON string. fromJson resolves the read
 * token with safeValueOf, and toJson writes the value's rawValue.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.vellazo.type.notification_feed_constraint

object notification_feed_constraint_ResponseAdapter : Adapter<notification_feed_constraint> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): notification_feed_constraint {
    // !! turns a null string into NullPointerException before any lookup happens.
    val rawValue = reader.nextString()!!
    return notification_feed_constraint.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: notification_feed_constraint
  ) {
    // Writes rawValue as a single JSON value, with nothing around it.
    writer.value(value.rawValue)
  }
}
