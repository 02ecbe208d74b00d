/*
 * Converts the JSON result of TournamentGameIdQuery into nested Kotlin objects and back, one
 * adapter per object level, ending in a single optional game_id string. Reading runs top down:
 * each fromJson hands its nested object to the next level's adapter wrapped in obj() and
 * nullable(), so a JSON null at any level becomes a Kotlin null and stops the descent there.
 * Writing follows the same chain, emitting each field name before delegating its value, and no
 * level requires any field to be present.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.vellazo.TournamentGameIdQuery

object TournamentGameIdQuery_ResponseAdapter {
  object Data : Adapter<TournamentGameIdQuery.Data> {
    /**
     * selectName returns the index of a matched name in this list, so with one entry only branch 0
     * can ever fire.
     */
    val RESPONSE_NAMES: List<String> = listOf("matchup_by_pk")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TournamentGameIdQuery.Data {
      var matchup_by_pk: TournamentGameIdQuery.Matchup_by_pk? = null

      // The loop ends on any result other than 0; if matchup_by_pk never appears it stays null,
      // which the nullable field accepts, so an empty object decodes to Data(matchup_by_pk =
      // null).
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> matchup_by_pk = Matchup_by_pk.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return TournamentGameIdQuery.Data(
        matchup_by_pk = matchup_by_pk
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: TournamentGameIdQuery.Data
    ) {
      writer.name("matchup_by_pk")
      Matchup_by_pk.obj().nullable().toJson(writer, customScalarAdapters,
          value.matchup_by_pk)
    }
  }

  object Matchup_by_pk : Adapter<TournamentGameIdQuery.Matchup_by_pk> {
    val RESPONSE_NAMES: List<String> = listOf("pool_tournament_details")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TournamentGameIdQuery.Matchup_by_pk {
      var pool_tournament_details: TournamentGameIdQuery.Pool_tournament_details? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> pool_tournament_details = Pool_tournament_details.obj().nullable()
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TournamentGameIdQuery.Matchup_by_pk(
        pool_tournament_details = pool_tournament_details
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: TournamentGameIdQuery.Matchup_by_pk
    ) {
      writer.name("pool_tournament_details")
      Pool_tournament_details.obj().nullable().toJson(writer, customScalarAdapters,
          value.pool_tournament_details)
    }
  }

  object Pool_tournament_details : Adapter<TournamentGameIdQuery.Pool_tournament_details> {
    val RESPONSE_NAMES: List<String> = listOf("game_id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TournamentGameIdQuery.Pool_tournament_details {
      var game_id: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // For {"game_id": "g1"} this stores "g1"; a JSON null stores null, since
          // NullableStringAdapter accepts both.
          0 -> game_id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return TournamentGameIdQuery.Pool_tournament_details(
        game_id = game_id
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: TournamentGameIdQuery.Pool_tournament_details
    ) {
      writer.name("game_id")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.game_id)
    }
  }
}
