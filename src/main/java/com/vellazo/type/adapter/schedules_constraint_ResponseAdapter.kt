/*
 * Converts schedules_constraint to and from a JSON string: it reads via safeValueOf and writes via
 * rawValue.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.vellazo.type.schedules_constraint

object schedules_constraint_ResponseAdapter : Adapter<schedules_constraint> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): schedules_constraint {
    // A null from nextString raises a NullPointerException at the !!.
    val rawValue = reader.nextString()!!
    return schedules_constraint.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: schedules_constraint
  ) {
    writer.value(value.rawValue)
  }
}
