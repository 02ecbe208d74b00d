/*
 * Converts contest_reward_constraint to and from JSON for Apollo: fromJson reads one string and
 * resolves it with safeValueOf, and toJson writes the value's rawValue back out.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.vellazo.type.contest_reward_constraint

object contest_reward_constraint_ResponseAdapter : Adapter<contest_reward_constraint> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): contest_reward_constraint {
    // The !! turns a JSON null into a NullPointerException before safeValueOf sees it.
    val rawValue = reader.nextString()!!
    return contest_reward_constraint.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: contest_reward_constraint
  ) {
    writer.value(value.rawValue)
  }
}
