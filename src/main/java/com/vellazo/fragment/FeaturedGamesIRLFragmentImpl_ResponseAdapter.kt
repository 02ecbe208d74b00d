/*
 * Converts a featured game's JSON object to and from FeaturedGamesIRLFragment, with a nested
 * adapter for its how_to_win_labels object. The outer fromJson fills nullable locals by matching
 * each key against RESPONSE_NAMES, then builds the data class. The nested adapter reads
 * __typename, rewinds the reader and passes the same object to the GamesIRLHowToWinTypesFragment
 * adapter. Both toJson methods write keys in RESPONSE_NAMES order, and the nested one lets the
 * fragment adapter add its fields after __typename.
 */
package com.vellazo.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object FeaturedGamesIRLFragmentImpl_ResponseAdapter {
  object FeaturedGamesIRLFragment : Adapter<com.vellazo.fragment.FeaturedGamesIRLFragment> {
    /**
     * The list position of each key is the index that fromJson's when branches test, so reordering
     * this list without renumbering the branches would store values in the wrong fields.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "icon_url",
      "image_bg_url",
      "image_url",
      "name",
      "description",
      "game_id",
      "how_to_win_labels",
      "minigame_enabled"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.vellazo.fragment.FeaturedGamesIRLFragment {
      // Every local starts as null, so a key missing from the JSON stays null until construction.
      var icon_url: String? = null
      var image_bg_url: String? = null
      var image_url: String? = null
      var name: String? = null
      var description: String? = null
      var game_id: String? = null
      var how_to_win_labels: com.vellazo.fragment.FeaturedGamesIRLFragment.How_to_win_labels? =
          null
      var minigame_enabled: Boolean? = null
      while (true) {
        // Keys may arrive in any order; the loop ends on the first selectName result outside 0 to
        // 7.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> icon_url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> image_bg_url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> image_url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> game_id = StringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() returns null for a JSON null without calling the nested adapter, and
          // obj(true) buffers the object, which the nested adapter's rewind needs.
          6 -> how_to_win_labels =
              How_to_win_labels.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          7 -> minigame_enabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! checks make name, game_id and minigame_enabled required: if any key was absent,
      // construction throws NullPointerException instead of returning a partial object.
      return com.vellazo.fragment.FeaturedGamesIRLFragment(
      icon_url = icon_url,
      image_bg_url = image_bg_url,
      image_url = image_url,
      name = name!!,
      description = description,
      game_id = game_id!!,
      how_to_win_labels = how_to_win_labels,
      minigame_enabled = minigame_enabled!!
      )
    }

    /**
     * Writes all eight keys every time, emitting JSON null for empty nullable values rather than
     * leaving them out.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.vellazo.fragment.FeaturedGamesIRLFragment
    ) {
      writer.name("icon_url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.icon_url)
      writer.name("image_bg_url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.image_bg_url)
      writer.name("image_url")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.image_url)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("game_id")
      StringAdapter.toJson(writer, customScalarAdapters, value.game_id)
      writer.name("how_to_win_labels")
      How_to_win_labels.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.how_to_win_labels)
      writer.name("minigame_enabled")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.minigame_enabled)
    }
  }

  object How_to_win_labels : Adapter<com.vellazo.fragment.FeaturedGamesIRLFragment.How_to_win_labels> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.vellazo.fragment.FeaturedGamesIRLFragment.How_to_win_labels {
      // Only __typename is matched here; the fragment adapter reads every other field.
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewind the reader so the fragment adapter can read the object from the start.
      reader.rewind()
      // The fragment adapter reads the same object from its start, so __typename is read twice.
      val gamesIRLHowToWinTypesFragment =
          GamesIRLHowToWinTypesFragmentImpl_ResponseAdapter.GamesIRLHowToWinTypesFragment.fromJson(reader,
          customScalarAdapters)

      // Throws NullPointerException if the object had no __typename key.
      return com.vellazo.fragment.FeaturedGamesIRLFragment.How_to_win_labels(
      __typename = __typename!!,
      gamesIRLHowToWinTypesFragment = gamesIRLHowToWinTypesFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.vellazo.fragment.FeaturedGamesIRLFragment.How_to_win_labels
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment adapter writes its fields into the same object, after __typename.
      GamesIRLHowToWinTypesFragmentImpl_ResponseAdapter.GamesIRLHowToWinTypesFragment.toJson(writer,
          customScalarAdapters, value.gamesIRLHowToWinTypesFragment)
    }
  }
}
