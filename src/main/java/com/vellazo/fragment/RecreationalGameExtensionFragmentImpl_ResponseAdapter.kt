/*
 * Reads and writes RecreationalGameExtensionFragment as JSON. The outer adapter handles game_id,
 * buy_in_amount and game, and it passes game through Game.obj(true).nullable(). The Game adapter
 * then reads __typename, rewinds, and lets the IRLGameFragment adapter parse the same object
 * again, so the game object's fields feed both. On output, the fragment's fields are written flat
 * into the same game object after __typename.
 */
package com.vellazo.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object RecreationalGameExtensionFragmentImpl_ResponseAdapter {
  public object RecreationalGameExtensionFragment :
      Adapter<com.vellazo.fragment.RecreationalGameExtensionFragment> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "game_id",
      "buy_in_amount",
      "game"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.vellazo.fragment.RecreationalGameExtensionFragment {
      var game_id: String? = null
      var buy_in_amount: Any? = null
      var game: com.vellazo.fragment.RecreationalGameExtensionFragment.Game? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> game_id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> buy_in_amount = AnyAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) is the buffered object form: it opens and closes the JSON object around
          // Game.fromJson and buffers it, which is what allows the rewind there. nullable() turns
          // a JSON null into a null game.
          2 -> game =
              Game.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both game_id and buy_in_amount must have been seen, or the !! throws; a missing game key
      // just leaves game null.
      return com.vellazo.fragment.RecreationalGameExtensionFragment(
        game_id = game_id!!,
        buy_in_amount = buy_in_amount!!,
        game = game
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.vellazo.fragment.RecreationalGameExtensionFragment
    ) {
      writer.name("game_id")
      StringAdapter.toJson(writer, customScalarAdapters, value.game_id)

      writer.name("buy_in_amount")
      AnyAdapter.toJson(writer, customScalarAdapters, value.buy_in_amount)

      writer.name("game")
      Game.obj(true).nullable().toJson(writer, customScalarAdapters, value.game)
    }
  }

  public object Game : Adapter<com.vellazo.fragment.RecreationalGameExtensionFragment.Game> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.vellazo.fragment.RecreationalGameExtensionFragment.Game {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinding returns to the start of the game object, so the IRLGameFragment adapter reads
      // the whole object again from its first key.
      reader.rewind()
      val iRLGameFragment = IRLGameFragmentImpl_ResponseAdapter.IRLGameFragment.fromJson(reader,
          customScalarAdapters)

      return com.vellazo.fragment.RecreationalGameExtensionFragment.Game(
        __typename = __typename!!,
      iRLGameFragment = iRLGameFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.vellazo.fragment.RecreationalGameExtensionFragment.Game
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // No name is written here: the fragment's fields go into the same game object as __typename,
      // not under a nested key.
      IRLGameFragmentImpl_ResponseAdapter.IRLGameFragment.toJson(writer, customScalarAdapters,
          value.iRLGameFragment)
    }
  }
}
