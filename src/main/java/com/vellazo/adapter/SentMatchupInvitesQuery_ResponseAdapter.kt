/*
 * Converts the sent-matchup-invites query's JSON response to and from its Kotlin data classes.
 * Data reads a required list of matchup objects and passes each one to the Matchup adapter, which
 * reads __typename and then rewinds the same object so the matchup fragment adapter can read its
 * fields from it. Writing follows the same split: __typename first, then the fragment's fields
 * into that same JSON object.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.vellazo.SentMatchupInvitesQuery

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object SentMatchupInvitesQuery_ResponseAdapter {
  object Data : Adapter<SentMatchupInvitesQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "matchup"
    )
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SentMatchupInvitesQuery.Data {
      var matchup: List<SentMatchupInvitesQuery.Matchup>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each list element, which is what lets Matchup.fromJson call rewind
          // on it. Neither the list nor its elements are nullable here.
          0 -> matchup = Matchup.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SentMatchupInvitesQuery.Data(
        matchup = matchup!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SentMatchupInvitesQuery.Data) {
      writer.name("matchup")
      Matchup.obj(true).list().toJson(writer, customScalarAdapters, value.matchup)
    }
  }

  object Matchup : Adapter<SentMatchupInvitesQuery.Matchup> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SentMatchupInvitesQuery.Matchup {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment is read from the same object, so start over from its beginning
      reader.rewind()
      val matchupFragment = com.vellazo.fragment.MatchupFragmentImpl_ResponseAdapter.MatchupFragment.fromJson(reader, customScalarAdapters)
      return SentMatchupInvitesQuery.Matchup(
        __typename = __typename!!,
        matchupFragment = matchupFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SentMatchupInvitesQuery.Matchup) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      com.vellazo.fragment.MatchupFragmentImpl_ResponseAdapter.MatchupFragment.toJson(writer, customScalarAdapters, value.matchupFragment)
    }
  }
}
