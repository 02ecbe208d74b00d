/*
 * Converts the IRLContestByIdSubscription payload between JSON and models. Data holds one
 * games_matchup_by_pk object that may be null. obj(true) buffers that object, its __typename is
 * read, and the reader is rewound so GamesMatchupFragment parses the same object in full. toJson
 * writes __typename and then the fragment's fields side by side.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.vellazo.IRLContestByIdSubscription
import com.vellazo.fragment.GamesMatchupFragmentImpl_ResponseAdapter

object IRLContestByIdSubscription_ResponseAdapter {
  object Data : Adapter<IRLContestByIdSubscription.Data> {
    val RESPONSE_NAMES: List<String> = listOf("games_matchup_by_pk")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IRLContestByIdSubscription.Data {
      var _games_matchup_by_pk: IRLContestByIdSubscription.Games_matchup_by_pk? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null into a null model instead of passing null to the object
          // adapter, and an absent key also leaves the field null.
          0 -> _games_matchup_by_pk = Games_matchup_by_pk.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // There is no !! here, so Data is built whether or not a matchup object came back.
      return IRLContestByIdSubscription.Data(
        games_matchup_by_pk = _games_matchup_by_pk
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: IRLContestByIdSubscription.Data
    ) {
      writer.name("games_matchup_by_pk")
      Games_matchup_by_pk.obj(true).nullable().toJson(writer, customScalarAdapters, value.games_matchup_by_pk)
    }
  }

  object Games_matchup_by_pk : Adapter<IRLContestByIdSubscription.Games_matchup_by_pk> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IRLContestByIdSubscription.Games_matchup_by_pk {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Resets the buffered reader to the first key. The loop has already read past every key, so
      // without this the fragment would see an empty remainder.
      reader.rewind()
      val _gamesMatchupFragment = GamesMatchupFragmentImpl_ResponseAdapter.GamesMatchupFragment.fromJson(reader, customScalarAdapters)

      // __typename must have been present, otherwise the !! throws NullPointerException.
      return IRLContestByIdSubscription.Games_matchup_by_pk(
        __typename = ___typename!!,
        gamesMatchupFragment = _gamesMatchupFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: IRLContestByIdSubscription.Games_matchup_by_pk
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      GamesMatchupFragmentImpl_ResponseAdapter.GamesMatchupFragment.toJson(writer, customScalarAdapters, value.gamesMatchupFragment)
    }
  }
}
