/*
 * Writes the userAchievementId variable of the achievement-claim mutation into the caller's open
 * JSON object. Any attempt to read variables back throws IllegalStateException.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.vellazo.MarkAchievementClaimedMutation

object MarkAchievementClaimedMutation_VariablesAdapter : Adapter<MarkAchievementClaimedMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MarkAchievementClaimedMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: MarkAchievementClaimedMutation
  ) {
    // The id goes through AnyAdapter, so its value is written in its own JSON form, and the key is
    // always present.
    writer.name("userAchievementId")
    AnyAdapter.toJson(writer, customScalarAdapters, value.userAchievementId)
  }
}
