/*
 * Converts the JSON response of the auto-join-pool-tournaments mutation to and from its Kotlin
 * model, with one nested adapter per object level. Data reads the single top-level field and
 * passes its object to Matchup_auto_join_pool_tournaments. That adapter reads a list of Tournament
 * objects, each holding two strings. Parsing pulls fields by name through selectName, so key order
 * in the JSON does not matter, and required fields are checked only after the object's keys are
 * consumed. toJson writes the same names in the same nesting and leaves the object braces to the
 * obj() wrappers.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.vellazo.MatchupAutoJoinPoolTournamentsMutation

object MatchupAutoJoinPoolTournamentsMutation_ResponseAdapter {
  object Data : Adapter<MatchupAutoJoinPoolTournamentsMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
        "matchup_auto_join_pool_tournaments"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchupAutoJoinPoolTournamentsMutation.Data {
      var _matchup_auto_join_pool_tournaments: MatchupAutoJoinPoolTournamentsMutation.Matchup_auto_join_pool_tournaments?
          = null
      // Loops until selectName gives an index with no case; a repeated key simply overwrites the
      // earlier value.
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // obj() reads the braces around the nested object and nullable() lets the field be JSON
          // null. A null or missing field therefore leaves the result null instead of failing.
          0 -> _matchup_auto_join_pool_tournaments =
              com.vellazo.adapter.MatchupAutoJoinPoolTournamentsMutation_ResponseAdapter.Matchup_auto_join_pool_tournaments.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MatchupAutoJoinPoolTournamentsMutation.Data(
          matchup_auto_join_pool_tournaments = _matchup_auto_join_pool_tournaments
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchupAutoJoinPoolTournamentsMutation.Data
    ) {
      writer.name("matchup_auto_join_pool_tournaments")
      com.vellazo.adapter.MatchupAutoJoinPoolTournamentsMutation_ResponseAdapter.Matchup_auto_join_pool_tournaments.obj().nullable().toJson(writer, customScalarAdapters,
          value.matchup_auto_join_pool_tournaments)
    }
  }

  object Matchup_auto_join_pool_tournaments :
      Adapter<MatchupAutoJoinPoolTournamentsMutation.Matchup_auto_join_pool_tournaments> {
    val RESPONSE_NAMES: List<String> = listOf(
        "tournaments"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchupAutoJoinPoolTournamentsMutation.Matchup_auto_join_pool_tournaments {
      // Stays null if "tournaments" never appears, and the !! in the constructor below then throws
      // NullPointerException.
      var _tournaments: List<MatchupAutoJoinPoolTournamentsMutation.Tournament>? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array and calls the Tournament adapter, wrapped in obj(), once per
          // element; an empty array gives an empty list.
          0 -> _tournaments =
              com.vellazo.adapter.MatchupAutoJoinPoolTournamentsMutation_ResponseAdapter.Tournament.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MatchupAutoJoinPoolTournamentsMutation.Matchup_auto_join_pool_tournaments(
          tournaments = _tournaments!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchupAutoJoinPoolTournamentsMutation.Matchup_auto_join_pool_tournaments
    ) {
      writer.name("tournaments")
      com.vellazo.adapter.MatchupAutoJoinPoolTournamentsMutation_ResponseAdapter.Tournament.obj().list().toJson(writer, customScalarAdapters, value.tournaments)
    }
  }

  object Tournament : Adapter<MatchupAutoJoinPoolTournamentsMutation.Tournament> {
    val RESPONSE_NAMES: List<String> = listOf(
        "tournamentId",
        "disposition"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MatchupAutoJoinPoolTournamentsMutation.Tournament {
      var _tournamentId: String? = null
      var _disposition: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _tournamentId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _disposition = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both strings are required, so a response lacking either key throws here, after the whole
      // object has already been read.
      return MatchupAutoJoinPoolTournamentsMutation.Tournament(
          tournamentId = _tournamentId!!,
          disposition = _disposition!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MatchupAutoJoinPoolTournamentsMutation.Tournament
    ) {
      // The field order here fixes the key order of the written JSON, while fromJson accepts
      // either order.
      writer.name("tournamentId")
      StringAdapter.toJson(writer, customScalarAdapters, value.tournamentId)
      writer.name("disposition")
      StringAdapter.toJson(writer, customScalarAdapters, value.disposition)
    }
  }
}
