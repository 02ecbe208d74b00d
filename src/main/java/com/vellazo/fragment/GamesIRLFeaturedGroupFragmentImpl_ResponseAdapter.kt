package com.vellazo.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.vellazo.type.adapter.games_irl_featured_group_types_enum_enum_ResponseAdapter
import com.vellazo.type.games_irl_featured_group_types_enum_enum

// @generated

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName", "RemoveRedundantQualifierName", "RedundantVisibilityModifier", "CanBeVal", "unused", "UNCHECKED_CAST", "REDUNDANT_ELSE_IN_WHEN", "UNUSED_EXPRESSION")
object GamesIRLFeaturedGroupFragmentImpl_ResponseAdapter {

  // Game
  object Game: Adapter<com.vellazo.fragment.GamesIRLFeaturedGroupFragment.Game> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.vellazo.fragment.GamesIRLFeaturedGroupFragment.Game {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewind so the fragment adapter can read the same object again
      reader.rewind()
      val iRLGameFragment = IRLGameFragmentImpl_ResponseAdapter.IRLGameFragment.fromJson(reader, customScalarAdapters)
      return com.vellazo.fragment.GamesIRLFeaturedGroupFragment.Game(
        __typename!!,iRLGameFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.vellazo.fragment.GamesIRLFeaturedGroupFragment.Game) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      IRLGameFragmentImpl_ResponseAdapter.IRLGameFragment.toJson(writer, customScalarAdapters, value.iRLGameFragment)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )
  }

  // Item
  object Item: Adapter<com.vellazo.fragment.GamesIRLFeaturedGroupFragment.Item> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.vellazo.fragment.GamesIRLFeaturedGroupFragment.Item {
      var game_id: String? = null
      var group_id: Any? = null
      var players_description: String? = null
      var sort_order: Int? = null
      var game: com.vellazo.fragment.GamesIRLFeaturedGroupFragment.Game? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> game_id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> group_id = AnyAdapter.fromJson(reader, customScalarAdapters)
          2 -> players_description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> sort_order = IntAdapter.fromJson(reader, customScalarAdapters)
          4 -> game = Game.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.vellazo.fragment.GamesIRLFeaturedGroupFragment.Item(
        game_id!!,group_id!!,players_description,sort_order!!,game!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.vellazo.fragment.GamesIRLFeaturedGroupFragment.Item) {
      writer.name("game_id")
      StringAdapter.toJson(writer, customScalarAdapters, value.game_id)
      writer.name("group_id")
      AnyAdapter.toJson(writer, customScalarAdapters, value.group_id)
      writer.name("players_description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.players_description)
      writer.name("sort_order")
      IntAdapter.toJson(writer, customScalarAdapters, value.sort_order)
      writer.name("game")
      Game.obj(true).toJson(writer, customScalarAdapters, value.game)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "game_id",
      "group_id",
      "players_description",
      "sort_order",
      "game"
    )
  }

  // GamesIRLFeaturedGroupFragment
  object GamesIRLFeaturedGroupFragment: Adapter<com.vellazo.fragment.GamesIRLFeaturedGroupFragment> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.vellazo.fragment.GamesIRLFeaturedGroupFragment {
      var id: Any? = null
      var title: String? = null
      var type: games_irl_featured_group_types_enum_enum? = null
      var description: String? = null
      var sort_order: Int? = null
      var items: List<com.vellazo.fragment.GamesIRLFeaturedGroupFragment.Item>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = AnyAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> type = games_irl_featured_group_types_enum_enum_ResponseAdapter.fromJson(reader, customScalarAdapters)
          3 -> description = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> sort_order = IntAdapter.fromJson(reader, customScalarAdapters)
          5 -> items = Item.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.vellazo.fragment.GamesIRLFeaturedGroupFragment(
        id!!,title,type!!,description!!,sort_order!!,items!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.vellazo.fragment.GamesIRLFeaturedGroupFragment) {
      writer.name("id")
      AnyAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("type")
      games_irl_featured_group_types_enum_enum_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("description")
      StringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("sort_order")
      IntAdapter.toJson(writer, customScalarAdapters, value.sort_order)
      writer.name("items")
      Item.obj().list().toJson(writer, customScalarAdapters, value.items)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "id",
      "title",
      "type",
      "description",
      "sort_order",
      "items"
    )
  }
}
