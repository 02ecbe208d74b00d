/*
 * Converts matchup_terms_types_constraint to and from its JSON string form. Reading resolves one
 * token through safeValueOf, and writing emits rawValue.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.vellazo.type.matchup_terms_types_constraint

object matchup_terms_types_constraint_ResponseAdapter : Adapter<matchup_terms_types_constraint> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): matchup_terms_types_constraint {
    // The !! throws NullPointerException when the consumed token yields null.
    val rawValue = reader.nextString()!!
    return matchup_terms_types_constraint.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: matchup_terms_types_constraint
  ) {
    // Writes one JSON scalar holding rawValue and nothing else.
    writer.value(value.rawValue)
  }
}
