/*
 * Serializes social_groups_constraint as a JSON string. It reads through safeValueOf and writes
 * the value's rawValue.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.vellazo.type.social_groups_constraint

object social_groups_constraint_ResponseAdapter : Adapter<social_groups_constraint> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): social_groups_constraint {
    // The !! turns a null from the reader into a NullPointerException.
    val rawValue = reader.nextString()!!
    return social_groups_constraint.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: social_groups_constraint
  ) {
    writer.value(value.rawValue)
  }
}
