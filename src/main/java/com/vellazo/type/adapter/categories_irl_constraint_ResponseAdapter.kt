/*
 * Serializes categories_irl_constraint as its rawValue string and parses strings back with
 * safeValueOf.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.vellazo.type.categories_irl_constraint

object categories_irl_constraint_ResponseAdapter : Adapter<categories_irl_constraint> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): categories_irl_constraint {
    // nextString() yielding null for a JSON null is rejected by !! with NullPointerException.
    val rawValue = reader.nextString()!!
    return categories_irl_constraint.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: categories_irl_constraint
  ) {
    writer.value(value.rawValue)
  }
}
