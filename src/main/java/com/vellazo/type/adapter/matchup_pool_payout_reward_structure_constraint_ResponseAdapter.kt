/*
 * Converts matchup_pool_payout_reward_structure_constraint to and from a JSON string, decoding
 * with safeValueOf and encoding with rawValue.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.vellazo.type.matchup_pool_payout_reward_structure_constraint

object matchup_pool_payout_reward_structure_constraint_ResponseAdapter : Adapter<matchup_pool_payout_reward_structure_constraint> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): matchup_pool_payout_reward_structure_constraint {
    // Consumes one string token and moves the reader past it; !! turns null into
    // NullPointerException.
    val rawValue = reader.nextString()!!
    return matchup_pool_payout_reward_structure_constraint.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: matchup_pool_payout_reward_structure_constraint
  ) {
    // Writes rawValue as a single scalar.
    writer.value(value.rawValue)
  }
}
