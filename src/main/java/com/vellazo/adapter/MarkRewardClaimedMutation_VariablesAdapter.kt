/*
 * Writes the rewardId variable of the reward-claim mutation into the caller's open JSON object.
 * The read direction always throws.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.vellazo.MarkRewardClaimedMutation

object MarkRewardClaimedMutation_VariablesAdapter : Adapter<MarkRewardClaimedMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MarkRewardClaimedMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: MarkRewardClaimedMutation
  ) {
    // AnyAdapter writes rewardId in whatever JSON form its value has, and the key is always
    // written.
    writer.name("rewardId")
    AnyAdapter.toJson(writer, customScalarAdapters, value.rewardId)
  }
}
