/*
 * Writes the pagination input for a tournament leaderboard. It has two optional integer fields,
 * limit and offset, and each is written only when the caller set it. With both Absent no field is
 * written. Neither field can carry null, because IntAdapter is used without nullable().
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.vellazo.type.UITournamentLeaderboardPaginationInput

object UITournamentLeaderboardPaginationInput_InputAdapter : Adapter<UITournamentLeaderboardPaginationInput> {
  /**
   * This type is input-only, so reading it throws.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UITournamentLeaderboardPaginationInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UITournamentLeaderboardPaginationInput
  ) {
    // Example: limit = Present(20) with offset = Absent gives "limit":20 alone; adding offset =
    // Present(40) appends "offset":40 after it.
    if (value.limit is Optional.Present) {
      writer.name("limit")
      IntAdapter.present().toJson(writer, customScalarAdapters, value.limit)
    }
    if (value.offset is Optional.Present) {
      writer.name("offset")
      IntAdapter.present().toJson(writer, customScalarAdapters, value.offset)
    }
  }
}
