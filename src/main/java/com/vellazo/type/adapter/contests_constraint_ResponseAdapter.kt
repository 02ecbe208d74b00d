/*
 * Converts contests_constraint to and from JSON: fromJson passes the next string token to
 * safeValueOf, and toJson writes the value's rawValue.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.vellazo.type.contests_constraint

object contests_constraint_ResponseAdapter : Adapter<contests_constraint> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): contests_constraint {
    // The !! rejects a null token with a NullPointerException before the lookup.
    val rawValue = reader.nextString()!!
    return contests_constraint.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: contests_constraint
  ) {
    writer.value(value.rawValue)
  }
}
