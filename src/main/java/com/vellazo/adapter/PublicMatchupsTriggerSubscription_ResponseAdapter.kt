/*
 * Converts the JSON payload of PublicMatchupsTriggerSubscription into its data classes and writes
 * them back as JSON. Data reads the matchup array, and each element goes through Matchup, which
 * takes __typename, rewinds, and lets MatchupFragmentImpl_ResponseAdapter.MatchupFragment read the
 * same object. Unlike the query's feed, neither the list nor its elements are wrapped in
 * nullable(), so both are typed non-null.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.vellazo.PublicMatchupsTriggerSubscription
import com.vellazo.fragment.MatchupFragmentImpl_ResponseAdapter

object PublicMatchupsTriggerSubscription_ResponseAdapter {
  object Data : Adapter<PublicMatchupsTriggerSubscription.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "matchup"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PublicMatchupsTriggerSubscription.Data {
      var matchup: List<PublicMatchupsTriggerSubscription.Matchup>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each element so Matchup can rewind over it; an empty array yields an
          // empty list.
          0 -> matchup = Matchup.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the matchup field never appeared, the !! throws NullPointerException.
      return PublicMatchupsTriggerSubscription.Data(
        matchup = matchup!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PublicMatchupsTriggerSubscription.Data) {
      writer.name("matchup")
      Matchup.obj(true).list().toJson(writer, customScalarAdapters, value.matchup)
    }
  }

  object Matchup : Adapter<PublicMatchupsTriggerSubscription.Matchup> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PublicMatchupsTriggerSubscription.Matchup {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Rewinding goes back to the start of the buffered element so the fragment adapter reads all
      // of its fields, including __typename again.
      reader.rewind()
      val matchupFragment = MatchupFragmentImpl_ResponseAdapter.MatchupFragment.fromJson(reader, customScalarAdapters)
      // __typename is required, so if it was missing from the object, the !! throws.
      return PublicMatchupsTriggerSubscription.Matchup(
        __typename = __typename!!,
        matchupFragment = matchupFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PublicMatchupsTriggerSubscription.Matchup) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields are written at the same level as __typename, mirroring how fromJson
      // reads them from one object.
      MatchupFragmentImpl_ResponseAdapter.MatchupFragment.toJson(writer, customScalarAdapters, value.matchupFragment)
    }
  }
}
