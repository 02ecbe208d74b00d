/*
 * Converts the JSON response of GetRecommendedPlayersQuery into its Kotlin model and back, with
 * one adapter for each level of nesting. Data reads the top-level array and passes each element to
 * Get_recommended_player, which passes its player object to Player. Player reads __typename, then
 * rewinds so PlayerFragmentImpl_ResponseAdapter.PlayerFragment can read the same object again. The
 * rewind depends on Get_recommended_player wrapping Player with obj(true), which buffers that
 * object. Serialization follows the same chain and writes fields in the same order.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.vellazo.GetRecommendedPlayersQuery
import com.vellazo.fragment.PlayerFragmentImpl_ResponseAdapter

object GetRecommendedPlayersQuery_ResponseAdapter {
  object Data : Adapter<GetRecommendedPlayersQuery.Data> {
    /**
     * selectName matches each key against this list by position, and index 0 is the only branch
     * fromJson handles.
     */
    val RESPONSE_NAMES: List<String> = listOf("get_recommended_players")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRecommendedPlayersQuery.Data {
      var _get_recommended_players: List<GetRecommendedPlayersQuery.Get_recommended_player?>? = null
      // Keys are read until selectName gives an index with no branch, which ends the loop; a key
      // that never appears leaves its variable null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The chain reads a nullable array of nullable objects: [null, {...}] gives a list
          // holding null and then one parsed element, and a JSON null for the whole field gives a
          // null list.
          0 -> _get_recommended_players = Get_recommended_player.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetRecommendedPlayersQuery.Data(
        get_recommended_players = _get_recommended_players
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetRecommendedPlayersQuery.Data) {
      writer.name("get_recommended_players")
      Get_recommended_player.obj().nullable().list().nullable().toJson(writer, customScalarAdapters,
          value.get_recommended_players)
    }
  }

  object Get_recommended_player : Adapter<GetRecommendedPlayersQuery.Get_recommended_player> {
    /**
     * Positions line up with the when branches below: 0 is player and 1 is alteredRanking.
     */
    val RESPONSE_NAMES: List<String> = listOf("player", "alteredRanking")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRecommendedPlayersQuery.Get_recommended_player {
      var _player: GetRecommendedPlayersQuery.Player? = null
      var _alteredRanking: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the player object so Player.fromJson can rewind and read it a second
          // time for the fragment.
          0 -> _player = Player.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> _alteredRanking = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetRecommendedPlayersQuery.Get_recommended_player(
        player = _player,
        alteredRanking = _alteredRanking!!
      )
    }

    /**
     * Fields are written in RESPONSE_NAMES order, and the enclosing obj() wrapper supplies the
     * object's braces.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetRecommendedPlayersQuery.Get_recommended_player) {
      writer.name("player")
      Player.obj(true).nullable().toJson(writer, customScalarAdapters, value.player)
      writer.name("alteredRanking")
      IntAdapter.toJson(writer, customScalarAdapters, value.alteredRanking)
    }
  }

  object Player : Adapter<GetRecommendedPlayersQuery.Player> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRecommendedPlayersQuery.Player {
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The first pass matches only __typename, so rewind returns to the start of the buffered
      // object and the fragment adapter sees every field, including the ones skipped above.
      reader.rewind()
      val playerFragment = PlayerFragmentImpl_ResponseAdapter.PlayerFragment.fromJson(reader, customScalarAdapters)
      // __typename is required: if it is absent, !! throws, and this happens only after the
      // fragment has already been parsed.
      return GetRecommendedPlayersQuery.Player(
        __typename = _typename!!,
        playerFragment = playerFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetRecommendedPlayersQuery.Player) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment adapter writes its fields into the same object straight after __typename, so
      // they end up as siblings rather than nested.
      PlayerFragmentImpl_ResponseAdapter.PlayerFragment.toJson(writer, customScalarAdapters,
          value.playerFragment)
    }
  }
}
