/*
 * Turns the response of MatchupJoinPoolTournamentMutation into its Data class and back, through
 * two adapter levels. Data reads the single matchup_join_pool_tournament field and passes its
 * object to Matchup_join_pool_tournament, which reads only id. The nested adapter is wrapped with
 * obj(), so the nested braces are consumed and written around it. It is also wrapped with
 * nullable(), so a JSON null gives a null result instead of an error.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.vellazo.MatchupJoinPoolTournamentMutation

object MatchupJoinPoolTournamentMutation_ResponseAdapter {
  object Data : Adapter<MatchupJoinPoolTournamentMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("matchup_join_pool_tournament")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchupJoinPoolTournamentMutation.Data {
      var matchup_join_pool_tournament: MatchupJoinPoolTournamentMutation.Matchup_join_pool_tournament? = null
      // Loops until selectName gives an index outside this one-entry list; if the field never
      // appears, the result stays null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> matchup_join_pool_tournament = Matchup_join_pool_tournament.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MatchupJoinPoolTournamentMutation.Data(
        matchup_join_pool_tournament = matchup_join_pool_tournament
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: MatchupJoinPoolTournamentMutation.Data) {
      writer.name("matchup_join_pool_tournament")
      Matchup_join_pool_tournament.obj().nullable().toJson(writer, customScalarAdapters, value.matchup_join_pool_tournament)
    }
  }

  object Matchup_join_pool_tournament : Adapter<MatchupJoinPoolTournamentMutation.Matchup_join_pool_tournament> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchupJoinPoolTournamentMutation.Matchup_join_pool_tournament {
      var id: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // AnyAdapter leaves the Kotlin type of id to whatever JSON value arrives, and toJson
          // writes it back the same way.
          0 -> id = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id!! makes id mandatory: a result object without it throws NullPointerException instead of
      // producing an object with a null id.
      return MatchupJoinPoolTournamentMutation.Matchup_join_pool_tournament(
        id = id!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: MatchupJoinPoolTournamentMutation.Matchup_join_pool_tournament) {
      writer.name("id")
      AnyAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
