/*
 * Reads and writes the featured-games query response, which is a required list of group objects
 * that each carry a __typename and a GamesIRLFeaturedGroupFragment. For each group, the loop first
 * reads __typename, then rewinds the buffered object so that the fragment adapter can read the
 * same fields again from the start. Writing reverses this by emitting __typename and then the
 * fragment's own fields into the one object.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.vellazo.GamesFeaturedQuery
import com.vellazo.fragment.GamesIRLFeaturedGroupFragment
import com.vellazo.fragment.GamesIRLFeaturedGroupFragmentImpl_ResponseAdapter

object GamesFeaturedQuery_ResponseAdapter {
  object Data : Adapter<GamesFeaturedQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("games_irl_featured_group")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GamesFeaturedQuery.Data {
      var _games_irl_featured_group: List<GamesFeaturedQuery.Games_irl_featured_group>? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each group object so the later rewind() inside
          // Games_irl_featured_group has a start to return to; neither the list nor its elements
          // are wrapped in nullable().
          0 -> _games_irl_featured_group =
              Games_irl_featured_group.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! throws a NullPointerException if the key never appeared in the JSON, because the
      // field is required.
      return GamesFeaturedQuery.Data(games_irl_featured_group = _games_irl_featured_group!!)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GamesFeaturedQuery.Data,
    ) {
      writer.name("games_irl_featured_group")
      Games_irl_featured_group.obj(true).list().toJson(writer, customScalarAdapters,
          value.games_irl_featured_group)
    }
  }

  object Games_irl_featured_group : Adapter<GamesFeaturedQuery.Games_irl_featured_group> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GamesFeaturedQuery.Games_irl_featured_group {
      var __typename: String? = null
      var gamesIRLFeaturedGroupFragment: GamesIRLFeaturedGroupFragment? = null

      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter is the non-nullable string adapter, so __typename is read as a required
          // string.
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding returns to the start of the group object; without it, the fragment adapter would
      // begin after the fields the loop has already consumed.
      reader.rewind()
      gamesIRLFeaturedGroupFragment =
          GamesIRLFeaturedGroupFragmentImpl_ResponseAdapter.GamesIRLFeaturedGroupFragment.fromJson(reader, customScalarAdapters)

      // __typename must have been present, and the fragment result is passed through unchanged.
      return GamesFeaturedQuery.Games_irl_featured_group(__typename = __typename!!,
          gamesIRLFeaturedGroupFragment = gamesIRLFeaturedGroupFragment)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GamesFeaturedQuery.Games_irl_featured_group,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes the fragment's fields into the same object after __typename, without a separate key
      // or extra nesting.
      GamesIRLFeaturedGroupFragmentImpl_ResponseAdapter.GamesIRLFeaturedGroupFragment.toJson(writer,
          customScalarAdapters, value.gamesIRLFeaturedGroupFragment)
    }
  }
}
