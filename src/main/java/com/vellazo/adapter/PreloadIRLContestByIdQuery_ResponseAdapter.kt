/*
 * Converts the games_matchup_by_pk response between JSON and PreloadIRLContestByIdQuery.Data. Data
 * reads one optional object and hands it to Games_matchup_by_pk. That adapter reads __typename,
 * rewinds the buffered object, and has GamesMatchupFragment read the same fields. toJson writes
 * __typename followed by the fragment's fields in one object.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.vellazo.PreloadIRLContestByIdQuery
import com.vellazo.fragment.GamesMatchupFragmentImpl_ResponseAdapter

object PreloadIRLContestByIdQuery_ResponseAdapter {
  object Data : Adapter<PreloadIRLContestByIdQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("games_matchup_by_pk")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PreloadIRLContestByIdQuery.Data {
      var _games_matchup_by_pk: PreloadIRLContestByIdQuery.Games_matchup_by_pk? = null

      // Continues until selectName returns something other than 0. A field that never appears
      // leaves the local null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null becomes null through nullable(). A present object is buffered by obj(true)
          // so that Games_matchup_by_pk can rewind it.
          0 -> _games_matchup_by_pk = Games_matchup_by_pk.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // This field has no !! check, so a missing or null matchup yields Data with
      // games_matchup_by_pk set to null.
      return PreloadIRLContestByIdQuery.Data(
        games_matchup_by_pk = _games_matchup_by_pk
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PreloadIRLContestByIdQuery.Data
    ) {
      writer.name("games_matchup_by_pk")
      Games_matchup_by_pk.obj(true).nullable().toJson(writer, customScalarAdapters, value.games_matchup_by_pk)
    }
  }

  object Games_matchup_by_pk : Adapter<PreloadIRLContestByIdQuery.Games_matchup_by_pk> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PreloadIRLContestByIdQuery.Games_matchup_by_pk {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinds the buffered object to its first field. The fragment adapter needs the fields the
      // loop has already read past.
      reader.rewind()
      val _gamesMatchupFragment = GamesMatchupFragmentImpl_ResponseAdapter.GamesMatchupFragment.fromJson(reader, customScalarAdapters)

      return PreloadIRLContestByIdQuery.Games_matchup_by_pk(
        __typename = ___typename!!,
        gamesMatchupFragment = _gamesMatchupFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: PreloadIRLContestByIdQuery.Games_matchup_by_pk
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields go into the object the obj wrapper opened, next to __typename.
      GamesMatchupFragmentImpl_ResponseAdapter.GamesMatchupFragment.toJson(writer, customScalarAdapters, value.gamesMatchupFragment)
    }
  }
}
