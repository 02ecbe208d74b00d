/*
 * Maps the social_invites_constraint enum to and from a single JSON string: fromJson reads the
 * string and resolves it through the enum's safeValueOf, while toJson writes the enum's rawValue.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.vellazo.type.social_invites_constraint

object social_invites_constraint_ResponseAdapter : Adapter<social_invites_constraint> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): social_invites_constraint {
    // The !! makes a JSON null throw here instead of reaching safeValueOf.
    val rawValue = reader.nextString()!!
    return social_invites_constraint.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: social_invites_constraint
  ) {
    writer.value(value.rawValue)
  }
}
