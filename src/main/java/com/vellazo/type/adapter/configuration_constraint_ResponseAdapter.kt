/*
 * Converts configuration_constraint between the enum and its JSON string, with safeValueOf on read
 * and rawValue on write.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.vellazo.type.configuration_constraint

object configuration_constraint_ResponseAdapter : Adapter<configuration_constraint> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): configuration_constraint {
    // A JSON null cannot reach safeValueOf; !! throws NullPointerException first.
    val rawValue = reader.nextString()!!
    return configuration_constraint.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: configuration_constraint
  ) {
    writer.value(value.rawValue)
  }
}
