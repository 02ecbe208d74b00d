/*
 * Parses and writes the response of the player-by-id subscription, with the same layout as the
 * query of the same shape. Data reads the nullable players_by_pk and delegates each non-null
 * object to Players_by_pk. That adapter reads __typename, then rewinds so the shared player
 * fragment adapter reads the same object again. Writing puts __typename and the fragment's fields
 * into one object.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.vellazo.PlayerByIdSubscription
import com.vellazo.fragment.PlayerFragmentImpl_ResponseAdapter

object PlayerByIdSubscription_ResponseAdapter {
  object Data : Adapter<PlayerByIdSubscription.Data> {
    val RESPONSE_NAMES: List<String> = listOf("players_by_pk")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayerByIdSubscription.Data {
      var _players_by_pk: PlayerByIdSubscription.Players_by_pk? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffering with obj(true) lets the nested adapter rewind. A JSON null or a missing
          // players_by_pk leaves the player null instead of failing.
          0 -> _players_by_pk = Players_by_pk.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return PlayerByIdSubscription.Data(
        players_by_pk = _players_by_pk
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PlayerByIdSubscription.Data
    ) {
      writer.name("players_by_pk")
      Players_by_pk.obj(true).nullable().toJson(writer, customScalarAdapters, value.players_by_pk)
    }
  }

  object Players_by_pk : Adapter<PlayerByIdSubscription.Players_by_pk> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlayerByIdSubscription.Players_by_pk {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Returns to the first field so the fragment adapter reads every field, including
      // __typename, a second time. This only works because obj(true) buffered the object.
      reader.rewind()
      val _playerFragment = PlayerFragmentImpl_ResponseAdapter.PlayerFragment.fromJson(reader, customScalarAdapters)

      // A missing __typename makes !! throw, even though the fragment has already been parsed.
      return PlayerByIdSubscription.Players_by_pk(
        __typename = ___typename!!,
        playerFragment = _playerFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PlayerByIdSubscription.Players_by_pk
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields are appended to the current object after __typename, without a
      // nested key.
      PlayerFragmentImpl_ResponseAdapter.PlayerFragment.toJson(writer, customScalarAdapters, value.playerFragment)
    }
  }
}
