/*
 * Handles contests_irl_constraint as a JSON string for Apollo, resolving a read string through
 * safeValueOf and writing a value out as its rawValue.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.vellazo.type.contests_irl_constraint

object contests_irl_constraint_ResponseAdapter : Adapter<contests_irl_constraint> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): contests_irl_constraint {
    // If nextString yields null, the !! throws a NullPointerException here.
    val rawValue = reader.nextString()!!
    return contests_irl_constraint.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: contests_irl_constraint
  ) {
    writer.value(value.rawValue)
  }
}
