/*
 * Converts the result of a matchup lookup query between JSON and TournamentByIdQuery.Data, where
 * the matchup's fields come from MatchupFragment. Matchup_by_pk reads __typename, then rewinds and
 * hands the same object to the fragment's adapter, so the object is read twice. The rewind works
 * because Data wraps the adapter with obj(true), which buffers the object before it is parsed. The
 * order of these steps must be kept: buffer, read __typename, rewind, then read the fragment.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.vellazo.TournamentByIdQuery
import com.vellazo.fragment.MatchupFragment
import com.vellazo.fragment.MatchupFragmentImpl_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
public object TournamentByIdQuery_ResponseAdapter {
  public object Data : Adapter<TournamentByIdQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("matchup_by_pk")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TournamentByIdQuery.Data {
      var matchup_by_pk: TournamentByIdQuery.Matchup_by_pk? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) is the buffered form. Without it, the rewind in Matchup_by_pk.fromJson would
          // have nothing to return to.
          0 -> matchup_by_pk = Matchup_by_pk.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      return TournamentByIdQuery.Data(
        matchup_by_pk = matchup_by_pk
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TournamentByIdQuery.Data,
    ) {
      writer.name("matchup_by_pk")
      Matchup_by_pk.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.matchup_by_pk)
    }
  }

  public object Matchup_by_pk : Adapter<TournamentByIdQuery.Matchup_by_pk> {
    /**
     * Only __typename is listed, so the loop reads just that key and leaves every other field for
     * the fragment adapter after the rewind.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TournamentByIdQuery.Matchup_by_pk {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Read the same object again from its start for the fragment's fields
      reader.rewind()
      val matchupFragment: MatchupFragment =
          MatchupFragmentImpl_ResponseAdapter.MatchupFragment.fromJson(reader, customScalarAdapters)
      // __typename must have been present; otherwise the !! throws before the result is built.
      return TournamentByIdQuery.Matchup_by_pk(
        __typename = __typename!!,
        matchupFragment = matchupFragment
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TournamentByIdQuery.Matchup_by_pk,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // No obj() wrapper opens a new object here, so the fragment's fields are written into the
      // same open object, right after __typename.
      MatchupFragmentImpl_ResponseAdapter.MatchupFragment.toJson(writer, customScalarAdapters,
          value.matchupFragment)
    }
  }
}
