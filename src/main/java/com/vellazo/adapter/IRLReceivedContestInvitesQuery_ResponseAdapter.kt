/*
 * Reads and writes the IRLReceivedContestInvitesQuery result, a required array of games_matchup
 * objects. Data wraps the element adapter in obj(true) and list(), so each object is buffered in
 * full first. Games_matchup then reads __typename, rewinds, and passes the object to the
 * GamesMatchupFragment adapter. On output, each object gets __typename and then the fragment's own
 * keys.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.vellazo.IRLReceivedContestInvitesQuery
import com.vellazo.fragment.GamesMatchupFragmentImpl_ResponseAdapter

object IRLReceivedContestInvitesQuery_ResponseAdapter {
  object Data : Adapter<IRLReceivedContestInvitesQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("games_matchup")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IRLReceivedContestInvitesQuery.Data {
      var _games_matchup: List<IRLReceivedContestInvitesQuery.Games_matchup>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Buffering each element costs memory per matchup, but it is what makes the later rewind
          // possible.
          0 -> _games_matchup = Games_matchup.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If the key never arrived the !! throws, so an absent list is an error, while an empty
      // array yields an empty list.
      return IRLReceivedContestInvitesQuery.Data(
        games_matchup = _games_matchup!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: IRLReceivedContestInvitesQuery.Data
    ) {
      writer.name("games_matchup")
      Games_matchup.obj(true).list().toJson(writer, customScalarAdapters, value.games_matchup)
    }
  }

  object Games_matchup : Adapter<IRLReceivedContestInvitesQuery.Games_matchup> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IRLReceivedContestInvitesQuery.Games_matchup {
      var ___typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ___typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Resets to the beginning of the buffered element so the fragment parser reads all keys,
      // including those that came before __typename.
      reader.rewind()
      val _gamesMatchupFragment = GamesMatchupFragmentImpl_ResponseAdapter.GamesMatchupFragment.fromJson(reader, customScalarAdapters)

      return IRLReceivedContestInvitesQuery.Games_matchup(
        __typename = ___typename!!,
        gamesMatchupFragment = _gamesMatchupFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: IRLReceivedContestInvitesQuery.Games_matchup
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Encoding places the fragment's fields alongside __typename in the same object rather than
      // under a separate key.
      GamesMatchupFragmentImpl_ResponseAdapter.GamesMatchupFragment.toJson(writer, customScalarAdapters, value.gamesMatchupFragment)
    }
  }
}
