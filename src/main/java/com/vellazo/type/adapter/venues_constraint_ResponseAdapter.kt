/*
 * Serializes venues_constraint as its rawValue string and parses it back with safeValueOf; neither
 * direction uses customScalarAdapters.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.vellazo.type.venues_constraint

object venues_constraint_ResponseAdapter : Adapter<venues_constraint> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): venues_constraint {
    // The reader must be positioned at a string token; a null token throws on the !!.
    val rawValue = reader.nextString()!!
    return venues_constraint.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: venues_constraint
  ) {
    writer.value(value.rawValue)
  }
}
