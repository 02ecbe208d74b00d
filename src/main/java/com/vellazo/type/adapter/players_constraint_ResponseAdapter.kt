/*
 * Converts players_constraint to and from a JSON string: it reads through safeValueOf and writes
 * rawValue.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.vellazo.type.players_constraint

object players_constraint_ResponseAdapter : Adapter<players_constraint> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): players_constraint {
    // The !! turns a null string into a NullPointerException before any lookup.
    val rawValue = reader.nextString()!!
    return players_constraint.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: players_constraint
  ) {
    writer.value(value.rawValue)
  }
}
