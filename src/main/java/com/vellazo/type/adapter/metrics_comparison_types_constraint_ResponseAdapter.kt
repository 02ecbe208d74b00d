/*
 * Converts metrics_comparison_types_constraint to and from its JSON string. fromJson passes one
 * read token to safeValueOf, and toJson writes the value's rawValue.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.vellazo.type.metrics_comparison_types_constraint

object metrics_comparison_types_constraint_ResponseAdapter : Adapter<metrics_comparison_types_constraint> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): metrics_comparison_types_constraint {
    // The !! makes a null result from the reader throw NullPointerException.
    val rawValue = reader.nextString()!!
    return metrics_comparison_types_constraint.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: metrics_comparison_types_constraint
  ) {
    // Writes exactly one JSON value, and the object itself holds no fields.
    writer.value(value.rawValue)
  }
}
