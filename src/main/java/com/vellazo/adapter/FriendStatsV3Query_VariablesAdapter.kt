/*
 * Writes the variables of FriendStatsV3Query. The optional period goes first, then the required
 * friendId. Parsing variables is refused.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.vellazo.FriendStatsV3Query
import com.vellazo.type.adapter.AllowedTimePeriods_ResponseAdapter

object FriendStatsV3Query_VariablesAdapter : Adapter<FriendStatsV3Query> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FriendStatsV3Query {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: FriendStatsV3Query
  ) {
    // period is written only when it is Optional.Present. Absent leaves the key out entirely.
    if (value.period is Optional.Present) {
      writer.name("period")
      // nullable() inside present() means Present(null) writes "period": null, while a set value
      // goes through AllowedTimePeriods_ResponseAdapter.
      AllowedTimePeriods_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.period)
    }
    writer.name("friendId")
    // friendId has no Optional wrapper, so it appears in every request.
    AnyAdapter.toJson(writer, customScalarAdapters, value.friendId)
  }
}
