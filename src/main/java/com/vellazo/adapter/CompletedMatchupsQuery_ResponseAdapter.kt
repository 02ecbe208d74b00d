/*
 * Converts the JSON response of CompletedMatchupsQuery to and from its Kotlin model. Data reads
 * the "matchup" array and hands each element to Matchup. Matchup reads only __typename, then
 * rewinds and passes the same object to the matchup fragment adapter, which reads its own fields.
 * Writing follows the same order: Matchup writes the typename first, then the fragment writes its
 * fields into that same object.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.vellazo.CompletedMatchupsQuery
import com.vellazo.fragment.MatchupFragmentImpl_ResponseAdapter

object CompletedMatchupsQuery_ResponseAdapter {
  object Data : Adapter<CompletedMatchupsQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CompletedMatchupsQuery.Data {
      var _matchup: List<CompletedMatchupsQuery.Matchup>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The obj(true) call buffers each element, which lets Matchup rewind the reader and read
          // that element a second time.
          0 -> _matchup = Matchup.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! throws a NullPointerException when the response has no "matchup" field or it is
      // null.
      return CompletedMatchupsQuery.Data(
        matchup = _matchup!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CompletedMatchupsQuery.Data) {
      writer.name("matchup")
      Matchup.obj(true).list().toJson(writer, customScalarAdapters, value.matchup)
    }

    val RESPONSE_NAMES: List<String> = listOf("matchup")
  }

  object Matchup : Adapter<CompletedMatchupsQuery.Matchup> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CompletedMatchupsQuery.Matchup {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewind so the fragment adapter can read the same object again
      reader.rewind()
      // The fragment adapter starts reading from the beginning of the element, so it also sees
      // __typename and any fields skipped above.
      val matchupFragment = MatchupFragmentImpl_ResponseAdapter.MatchupFragment.fromJson(reader, customScalarAdapters)
      // The !! throws when the element had no __typename.
      return CompletedMatchupsQuery.Matchup(
        __typename = __typename!!,
        matchupFragment = matchupFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CompletedMatchupsQuery.Matchup) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes no name of its own, so the fragment's fields land in the same JSON object as
      // __typename.
      MatchupFragmentImpl_ResponseAdapter.MatchupFragment.toJson(writer, customScalarAdapters, value.matchupFragment)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}
