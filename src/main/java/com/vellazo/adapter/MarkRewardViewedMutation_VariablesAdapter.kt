/*
 * Writes the rewardId variable of the reward-viewed mutation into a JSON object that the caller
 * has opened. fromJson throws because variables are write-only here.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.vellazo.MarkRewardViewedMutation

object MarkRewardViewedMutation_VariablesAdapter : Adapter<MarkRewardViewedMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MarkRewardViewedMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: MarkRewardViewedMutation
  ) {
    // The id is passed through AnyAdapter unchanged, and the key is always present.
    writer.name("rewardId")
    AnyAdapter.toJson(writer, customScalarAdapters, value.rewardId)
  }
}
