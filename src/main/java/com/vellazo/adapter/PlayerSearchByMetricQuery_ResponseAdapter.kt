/*
 * Parses and writes the response of the player search, a required list of players. Data reads the
 * players array and parses each element with Player, which reads __typename and then rewinds so
 * the shared player fragment adapter reads the same element again. Writing mirrors this: one
 * object per player, holding __typename followed by the fragment's fields.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.vellazo.PlayerSearchByMetricQuery
import com.vellazo.fragment.PlayerFragmentImpl_ResponseAdapter

object PlayerSearchByMetricQuery_ResponseAdapter {
  object Data : Adapter<PlayerSearchByMetricQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("players")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayerSearchByMetricQuery.Data {
      var _players: List<PlayerSearchByMetricQuery.Player>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() applies the buffered Player adapter to each array element in order, so an empty
          // array gives an empty list. The list itself is not wrapped in nullable().
          0 -> _players = Player.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A response without a players key fails here with NullPointerException.
      return PlayerSearchByMetricQuery.Data(
        players = _players!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PlayerSearchByMetricQuery.Data
    ) {
      writer.name("players")
      Player.obj(true).list().toJson(writer, customScalarAdapters, value.players)
    }
  }

  object Player : Adapter<PlayerSearchByMetricQuery.Player> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayerSearchByMetricQuery.Player {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinds to the start of this element so the fragment adapter sees all of its fields,
      // including __typename; the per-element buffering from obj(true) is what allows this.
      reader.rewind()
      val _playerFragment = PlayerFragmentImpl_ResponseAdapter.PlayerFragment.fromJson(reader, customScalarAdapters)

      // __typename is required on every element; one element without it makes !! throw and aborts
      // the whole list.
      return PlayerSearchByMetricQuery.Player(
        __typename = ___typename!!,
        playerFragment = _playerFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PlayerSearchByMetricQuery.Player
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment writes its fields into the same element object after __typename.
      PlayerFragmentImpl_ResponseAdapter.PlayerFragment.toJson(writer, customScalarAdapters, value.playerFragment)
    }
  }
}
