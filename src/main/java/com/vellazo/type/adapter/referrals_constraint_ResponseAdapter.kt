/*
 * Reads referrals_constraint from a JSON string via safeValueOf and writes it back as rawValue.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.vellazo.type.referrals_constraint

object referrals_constraint_ResponseAdapter : Adapter<referrals_constraint> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): referrals_constraint {
    // If the reader yields null, the !! throws a NullPointerException here instead of returning.
    val rawValue = reader.nextString()!!
    return referrals_constraint.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: referrals_constraint
  ) {
    writer.value(value.rawValue)
  }
}
