/*
 * Serializes the UITournamentDetailsQuery variables. tournamentId is always written; the
 * leaderboardPagination input object is written only when the caller set it. Decoding throws, so
 * the adapter is output-only.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.vellazo.UITournamentDetailsQuery
import com.vellazo.type.adapter.UITournamentLeaderboardPaginationInput_InputAdapter

object UITournamentDetailsQuery_VariablesAdapter : Adapter<UITournamentDetailsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UITournamentDetailsQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UITournamentDetailsQuery
  ) {
    writer.name("tournamentId")
    AnyAdapter.toJson(writer, customScalarAdapters, value.tournamentId)
    // Absent leaves the key out, which in GraphQL differs from an explicit null. Present(null)
    // goes on to the nullable layer and writes null.
    if (value.leaderboardPagination is Optional.Present) {
      writer.name("leaderboardPagination")
      // The wrappers unwrap from the outside in: present() removes the Optional, nullable()
      // handles null, and obj() writes the input object's fields inside braces.
      UITournamentLeaderboardPaginationInput_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.leaderboardPagination)
    }
  }
}
