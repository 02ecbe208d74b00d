/*
 * Turns the JSON response of PublicMatchupsQuery into its data classes and writes them back as
 * JSON. Data reads the matchup_public_feed array, and each entry goes through Matchup_public_feed.
 * Each entry's matchup goes through Matchup, which reads __typename and then hands the same JSON
 * object to MatchupFragmentImpl_ResponseAdapter.MatchupFragment. The adapters keep no mutable
 * state, and each RESPONSE_NAMES list is a fixed lookup whose order must match its when branches.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.vellazo.PublicMatchupsQuery
import com.vellazo.fragment.MatchupFragmentImpl_ResponseAdapter

object PublicMatchupsQuery_ResponseAdapter {
  object Data : Adapter<PublicMatchupsQuery.Data> {
    /**
     * selectName returns a position in this list, so matchup_public_feed must stay at index 0 for
     * the branch below to match it.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "matchup_public_feed"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PublicMatchupsQuery.Data {
      var matchup_public_feed: List<PublicMatchupsQuery.Matchup_public_feed?>? = null
      // Fields are read until selectName returns something other than 0; an object holding only
      // matchup_public_feed sets it once, and the next call ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each array element may be null, so [null, {...}] yields a list whose first item is
          // null; obj(false) reads each element directly from the stream without buffering it.
          0 -> matchup_public_feed = Matchup_public_feed.obj(false).nullable().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the field never appeared, the !! throws NullPointerException instead of building Data
      // without a feed.
      return PublicMatchupsQuery.Data(
        matchup_public_feed = matchup_public_feed!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PublicMatchupsQuery.Data) {
      writer.name("matchup_public_feed")
      Matchup_public_feed.obj(false).nullable().list().toJson(writer, customScalarAdapters, value.matchup_public_feed)
    }
  }

  object Matchup_public_feed : Adapter<PublicMatchupsQuery.Matchup_public_feed> {
    val RESPONSE_NAMES: List<String> = listOf(
      "matchup",
      "cursor"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PublicMatchupsQuery.Matchup_public_feed {
      var matchup: PublicMatchupsQuery.Matchup? = null
      var cursor: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the matchup object so that Matchup.fromJson can rewind and read it a
          // second time for the fragment.
          0 -> matchup = Matchup.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> cursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // matchup and cursor stay null when they are absent or null in the JSON; neither case raises
      // an error here.
      return PublicMatchupsQuery.Matchup_public_feed(
        matchup = matchup,
        cursor = cursor
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PublicMatchupsQuery.Matchup_public_feed) {
      writer.name("matchup")
      Matchup.obj(true).nullable().toJson(writer, customScalarAdapters, value.matchup)

      writer.name("cursor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.cursor)
    }
  }

  object Matchup : Adapter<PublicMatchupsQuery.Matchup> {
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PublicMatchupsQuery.Matchup {
      var __typename: String? = null
      // Only __typename is pulled out here; the other fields are left for the fragment adapter to
      // read after the rewind.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Rewinding returns to the start of the buffered object so the fragment adapter sees every
      // field, including the ones this loop skipped; this depends on the caller having used
      // obj(true).
      reader.rewind()
      val matchupFragment = MatchupFragmentImpl_ResponseAdapter.MatchupFragment.fromJson(reader, customScalarAdapters)
      return PublicMatchupsQuery.Matchup(
        __typename = __typename!!,
        matchupFragment = matchupFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PublicMatchupsQuery.Matchup) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // The fragment's fields go into the same object right after __typename, not into a nested
      // object, which matches how fromJson reads them from the same level.
      MatchupFragmentImpl_ResponseAdapter.MatchupFragment.toJson(writer, customScalarAdapters, value.matchupFragment)
    }
  }
}
