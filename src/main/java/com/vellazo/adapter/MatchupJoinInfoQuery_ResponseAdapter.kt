/*
 * Converts the JSON response of MatchupJoinInfoQuery to and from its nested data classes, with one
 * adapter object per selection level. Parsing descends Data, then Matchup_by_pk, then
 * Pool_tournament_details, then Game. Each level passes its nested object to the next adapter,
 * wrapped with obj() for the surrounding braces and nullable() for a JSON null. Serialization
 * walks the same chain and writes each field name before its value. A field left unset stays null
 * in a nullable property, while a missing required field fails at its !! when the class is built.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.vellazo.MatchupJoinInfoQuery

object MatchupJoinInfoQuery_ResponseAdapter {
  object Data : Adapter<MatchupJoinInfoQuery.Data> {
    /**
     * selectName returns a position in this list, and the when branches below match on that index,
     * so adding or reordering names means changing those branches too.
     */
    val RESPONSE_NAMES: List<String> = listOf("matchup_by_pk")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchupJoinInfoQuery.Data {
      var matchup_by_pk: MatchupJoinInfoQuery.Matchup_by_pk? = null
      // Reads fields one at a time until selectName returns an index with no branch, which ends
      // the loop; a field that never arrives keeps its null start value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() consumes the braces around Matchup_by_pk's own field loop, and nullable() turns
          // a JSON null into a Kotlin null, so a missing row gives Data(matchup_by_pk = null).
          0 -> matchup_by_pk = Matchup_by_pk.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MatchupJoinInfoQuery.Data(
        matchup_by_pk = matchup_by_pk
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: MatchupJoinInfoQuery.Data) {
      // The caller begins and ends the enclosing object; only this field is written, and it is
      // written even when the value is null.
      writer.name("matchup_by_pk")
      Matchup_by_pk.obj().nullable().toJson(writer, customScalarAdapters, value.matchup_by_pk)
    }
  }

  object Matchup_by_pk : Adapter<MatchupJoinInfoQuery.Matchup_by_pk> {
    val RESPONSE_NAMES: List<String> = listOf("id", "pool_tournament_details")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchupJoinInfoQuery.Matchup_by_pk {
      var id: Any? = null
      var pool_tournament_details: MatchupJoinInfoQuery.Pool_tournament_details? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // AnyAdapter sets no fixed type, so the Kotlin type of id follows whatever JSON value
          // arrives, for example a number or a string.
          0 -> id = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> pool_tournament_details = Pool_tournament_details.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // id!! throws NullPointerException if the response had no id, while pool_tournament_details
      // may stay null.
      return MatchupJoinInfoQuery.Matchup_by_pk(
        id = id!!,
        pool_tournament_details = pool_tournament_details
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: MatchupJoinInfoQuery.Matchup_by_pk) {
      writer.name("id")
      AnyAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("pool_tournament_details")
      Pool_tournament_details.obj().nullable().toJson(writer, customScalarAdapters, value.pool_tournament_details)
    }
  }

  object Pool_tournament_details : Adapter<MatchupJoinInfoQuery.Pool_tournament_details> {
    val RESPONSE_NAMES: List<String> = listOf("buy_in_amount", "game")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchupJoinInfoQuery.Pool_tournament_details {
      var buy_in_amount: Any? = null
      var game: MatchupJoinInfoQuery.Game? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> buy_in_amount = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> game = Game.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // buy_in_amount is mandatory through !!, but game may be absent or null and still yields an
      // object.
      return MatchupJoinInfoQuery.Pool_tournament_details(
        buy_in_amount = buy_in_amount!!,
        game = game
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: MatchupJoinInfoQuery.Pool_tournament_details) {
      writer.name("buy_in_amount")
      AnyAdapter.toJson(writer, customScalarAdapters, value.buy_in_amount)

      writer.name("game")
      Game.obj().nullable().toJson(writer, customScalarAdapters, value.game)
    }
  }

  object Game : Adapter<MatchupJoinInfoQuery.Game> {
    val RESPONSE_NAMES: List<String> = listOf("game_id", "minigame_enabled")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MatchupJoinInfoQuery.Game {
      var game_id: String? = null
      var minigame_enabled: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter expects a string here, unlike NullableStringAdapter, so a JSON null for
          // game_id is not accepted as a value.
          0 -> game_id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> minigame_enabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both Game fields are required, so a missing game_id or minigame_enabled makes !! throw
      // instead of building a partial Game.
      return MatchupJoinInfoQuery.Game(
        game_id = game_id!!,
        minigame_enabled = minigame_enabled!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: MatchupJoinInfoQuery.Game) {
      writer.name("game_id")
      StringAdapter.toJson(writer, customScalarAdapters, value.game_id)

      writer.name("minigame_enabled")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.minigame_enabled)
    }
  }
}
