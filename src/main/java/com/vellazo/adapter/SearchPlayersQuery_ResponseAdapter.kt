/*
 * Converts the search-players query result between JSON and typed data. Data reads an optional
 * list of possibly null entries and hands each entry to Search_player, which reads __typename,
 * rewinds the same object and lets PlayerFragmentImpl_ResponseAdapter read the fragment's fields
 * from its start. Writing mirrors this, emitting the typename and then the fragment's fields.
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
import com.vellazo.SearchPlayersQuery
import com.vellazo.fragment.PlayerFragmentImpl_ResponseAdapter

object SearchPlayersQuery_ResponseAdapter {
  object Data : Adapter<SearchPlayersQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("search_players")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchPlayersQuery.Data {
      var _search_players: List<SearchPlayersQuery.Search_player?>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each entry so Search_player can rewind it; the inner nullable allows
          // null entries and the outer one a null list, so a missing field gives null rather than
          // throwing.
          0 -> _search_players = Search_player.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return SearchPlayersQuery.Data(
        search_players = _search_players
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SearchPlayersQuery.Data
    ) {
      writer.name("search_players")
      Search_player.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.search_players)
    }
  }

  object Search_player : Adapter<SearchPlayersQuery.Search_player> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchPlayersQuery.Search_player {
      var ___typename: String? = null

      // Only __typename is matched in this first pass; the fragment's fields are read after the
      // rewind.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Returns to the object's start, relying on the buffering from obj(true), since the loop
      // above already consumed it.
      reader.rewind()
      val _playerFragment = PlayerFragmentImpl_ResponseAdapter.PlayerFragment.fromJson(reader, customScalarAdapters)

      return SearchPlayersQuery.Search_player(
        __typename = ___typename!!,
        playerFragment = _playerFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: SearchPlayersQuery.Search_player
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Fragment fields follow __typename in the same object, as fromJson expects.
      PlayerFragmentImpl_ResponseAdapter.PlayerFragment.toJson(writer, customScalarAdapters, value.playerFragment)
    }
  }
}
