/*
 * Apollo adapter for locations_constraint that keeps the value as a JSON string: rawValue when
 * writing, safeValueOf when reading.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.vellazo.type.locations_constraint

object locations_constraint_ResponseAdapter : Adapter<locations_constraint> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): locations_constraint {
    val rawValue = reader.nextString()!!
    return locations_constraint.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: locations_constraint
  ) {
    // Writes one scalar and nothing else, leaving any enclosing object or array to the caller.
    writer.value(value.rawValue)
  }
}
