/*
 * Converts social_comments_constraint to and from a JSON string. It reads through safeValueOf and
 * writes the value's rawValue.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.vellazo.type.social_comments_constraint

object social_comments_constraint_ResponseAdapter : Adapter<social_comments_constraint> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): social_comments_constraint {
    // The !! throws a NullPointerException if nextString returns null.
    val rawValue = reader.nextString()!!
    return social_comments_constraint.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: social_comments_constraint
  ) {
    writer.value(value.rawValue)
  }
}
