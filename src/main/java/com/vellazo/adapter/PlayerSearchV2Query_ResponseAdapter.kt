/*
 * Reads and writes the player search query response, which is a required "players" array. Each
 * element pairs its __typename with a PlayerFragment parsed from the same JSON object. Data maps
 * the array through Player wrapped in obj(true).list(). Player reads __typename, rewinds, and lets
 * PlayerFragmentImpl_ResponseAdapter read the object again.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.vellazo.PlayerSearchV2Query
import com.vellazo.fragment.PlayerFragmentImpl_ResponseAdapter

object PlayerSearchV2Query_ResponseAdapter {
  object Data: Adapter<PlayerSearchV2Query.Data> {
    val RESPONSE_NAMES = listOf(
        "players"
    )


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayerSearchV2Query.Data {
      var _players: List<PlayerSearchV2Query.Player>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each element object, which Player.fromJson needs because it rewinds
          // the reader to parse the object a second time.
          0 -> _players = Player.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PlayerSearchV2Query.Data(
        _players!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        PlayerSearchV2Query.Data) {
      writer.name("players")
      Player.obj(true).list().toJson(writer, customScalarAdapters, value.players)
    }
  }

  object Player: Adapter<PlayerSearchV2Query.Player> {
    val RESPONSE_NAMES = listOf(
        "__typename"
    )


    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayerSearchV2Query.Player {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding returns to the start of the buffered object, so the fragment adapter sees every
      // field, including those the loop above passed over.
      reader.rewind()
      val playerFragment = PlayerFragmentImpl_ResponseAdapter.PlayerFragment.fromJson(reader,
          customScalarAdapters)

      return PlayerSearchV2Query.Player(
        __typename!!,
        playerFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        PlayerSearchV2Query.Player) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment writes its fields into the same object after __typename. The obj() wrapping
      // supplies the enclosing braces, so none are opened here.
      PlayerFragmentImpl_ResponseAdapter.PlayerFragment.toJson(writer, customScalarAdapters, value.playerFragment)

    }
  }
}
