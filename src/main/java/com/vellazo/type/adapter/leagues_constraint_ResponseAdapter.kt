/*
 * Encodes leagues_constraint as a JSON string with rawValue and decodes it with safeValueOf,
 * keeping no state in the object.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.vellazo.type.leagues_constraint

object leagues_constraint_ResponseAdapter : Adapter<leagues_constraint> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): leagues_constraint {
    // The !! raises NullPointerException when nextString returns null, so safeValueOf only ever
    // sees non-null text.
    val rawValue = reader.nextString()!!
    return leagues_constraint.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: leagues_constraint
  ) {
    writer.value(value.rawValue)
  }
}
