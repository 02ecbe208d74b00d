/*
 * Maps the IRLCategoriesQuery response to and from JSON through four nested adapters. Data holds a
 * required list of categories, each category holds display fields and a list of games, and each
 * game wraps one game_details object. game_details splits into __typename plus the
 * IRLGameFragment. Only game_details is read twice, via rewind, so only it is wrapped with
 * obj(true); the outer levels use plain obj() and are read once.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.vellazo.IRLCategoriesQuery
import com.vellazo.fragment.IRLGameFragmentImpl_ResponseAdapter

object IRLCategoriesQuery_ResponseAdapter {
  object Data : Adapter<IRLCategoriesQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("categories_irl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IRLCategoriesQuery.Data {
      var _categories_irl: List<IRLCategoriesQuery.Categories_irl>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Categories are not buffered because Categories_irl reads its keys in a single pass and
          // never rewinds.
          0 -> _categories_irl = Categories_irl.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return IRLCategoriesQuery.Data(
        categories_irl = _categories_irl!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: IRLCategoriesQuery.Data
    ) {
      writer.name("categories_irl")
      Categories_irl.obj().list().toJson(writer, customScalarAdapters, value.categories_irl)
    }
  }

  object Categories_irl : Adapter<IRLCategoriesQuery.Categories_irl> {
    /**
     * selectName matches keys in any order and returns their index in this list, so a response may
     * list name before display_name without changing the result.
     */
    val RESPONSE_NAMES: List<String> = listOf("display_name", "games", "image_url", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IRLCategoriesQuery.Categories_irl {
      // Each field starts as null so the loop can fill it as its key appears, and the constructor
      // can tell which required fields never arrived.
      var _display_name: String? = null
      var _games: List<IRLCategoriesQuery.Game>? = null
      var _image_url: String? = null
      var _name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _display_name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _games = Game.obj().list().fromJson(reader, customScalarAdapters)
          2 -> _image_url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Example: {"name":"x","games":[]} yields null display_name and image_url and an empty games
      // list, while a body lacking games or name throws at its !!.
      return IRLCategoriesQuery.Categories_irl(
        display_name = _display_name,
        games = _games!!,
        image_url = _image_url,
        name = _name!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: IRLCategoriesQuery.Categories_irl
    ) {
      writer.name("display_name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.display_name)

      writer.name("games")
      // Each game is written as its own object containing game_details, matching what
      // Game.fromJson expects on the way back.
      Game.obj().list().toJson(writer, customScalarAdapters, value.games)

      writer.name("image_url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.image_url)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  object Game : Adapter<IRLCategoriesQuery.Game> {
    val RESPONSE_NAMES: List<String> = listOf("game_details")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IRLCategoriesQuery.Game {
      var _game_details: IRLCategoriesQuery.Game_details? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the game_details object in memory so Game_details can rewind after
          // reading __typename.
          0 -> _game_details = Game_details.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // game_details is required, so a game without a game_details key fails here with
      // NullPointerException.
      return IRLCategoriesQuery.Game(
        game_details = _game_details!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: IRLCategoriesQuery.Game
    ) {
      writer.name("game_details")
      Game_details.obj(true).toJson(writer, customScalarAdapters, value.game_details)
    }
  }

  object Game_details : Adapter<IRLCategoriesQuery.Game_details> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IRLCategoriesQuery.Game_details {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Returns to the start of the buffered object. The loop above consumed every key, so the
      // fragment would otherwise read nothing.
      reader.rewind()
      val _iRLGameFragment = IRLGameFragmentImpl_ResponseAdapter.IRLGameFragment.fromJson(reader, customScalarAdapters)

      return IRLCategoriesQuery.Game_details(
        __typename = ___typename!!,
        iRLGameFragment = _iRLGameFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: IRLCategoriesQuery.Game_details
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment adds its own keys to the object after __typename, giving one flat object
      // instead of a nested fragment.
      IRLGameFragmentImpl_ResponseAdapter.IRLGameFragment.toJson(writer, customScalarAdapters, value.iRLGameFragment)
    }
  }
}
