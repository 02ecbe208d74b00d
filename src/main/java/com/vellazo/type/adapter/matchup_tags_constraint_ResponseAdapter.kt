/*
 * Handles JSON for matchup_tags_constraint as a bare string. Parsing resolves the text with
 * safeValueOf, and serializing writes the value's rawValue.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.vellazo.type.matchup_tags_constraint

object matchup_tags_constraint_ResponseAdapter : Adapter<matchup_tags_constraint> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): matchup_tags_constraint {
    // nextString consumes one token, and !! turns a null result into NullPointerException.
    val rawValue = reader.nextString()!!
    return matchup_tags_constraint.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: matchup_tags_constraint
  ) {
    // Because the object has no fields, every call depends only on its arguments.
    writer.value(value.rawValue)
  }
}
