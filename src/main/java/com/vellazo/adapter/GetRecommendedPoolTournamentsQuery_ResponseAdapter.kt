/*
 * Maps the GetRecommendedPoolTournamentsQuery response between JSON and Kotlin models through
 * three nested adapters. Data handles the outer array, Get_recommended_pool_tournament handles
 * each entry's matchup and matchupId, and Matchup handles the matchup object. Matchup reads
 * __typename, rewinds, and hands the whole object to
 * MatchupFragmentImpl_ResponseAdapter.MatchupFragment. That second read is possible only because
 * the entry adapter wraps Matchup in obj(true), which buffers the object. toJson walks the same
 * chain and emits each object's fields in RESPONSE_NAMES order.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.vellazo.GetRecommendedPoolTournamentsQuery
import com.vellazo.fragment.MatchupFragmentImpl_ResponseAdapter

object GetRecommendedPoolTournamentsQuery_ResponseAdapter {
  object Data : Adapter<GetRecommendedPoolTournamentsQuery.Data> {
    /**
     * This has a single entry, so selectName can only yield index 0 or an index that stops the
     * read loop.
     */
    val RESPONSE_NAMES: List<String> = listOf("get_recommended_pool_tournaments")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRecommendedPoolTournamentsQuery.Data {
      // Stays null if the key is missing, and Data accepts that because the field is nullable.
      var _get_recommended_pool_tournaments: List<GetRecommendedPoolTournamentsQuery.Get_recommended_pool_tournament?>? =
          null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Reads an optional array whose elements may each be null: a JSON null gives a null
          // list, and [{...}, null] gives two entries with the second null.
          0 -> _get_recommended_pool_tournaments = Get_recommended_pool_tournament.obj().nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetRecommendedPoolTournamentsQuery.Data(
        get_recommended_pool_tournaments = _get_recommended_pool_tournaments
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetRecommendedPoolTournamentsQuery.Data) {
      writer.name("get_recommended_pool_tournaments")
      Get_recommended_pool_tournament.obj().nullable().list().nullable().toJson(writer,
          customScalarAdapters, value.get_recommended_pool_tournaments)
    }
  }

  object Get_recommended_pool_tournament : Adapter<GetRecommendedPoolTournamentsQuery.Get_recommended_pool_tournament> {
    /**
     * Order matters: index 0 goes to matchup and index 1 goes to matchupId in the when below.
     */
    val RESPONSE_NAMES: List<String> = listOf("matchup", "matchupId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRecommendedPoolTournamentsQuery.Get_recommended_pool_tournament {
      var _matchup: GetRecommendedPoolTournamentsQuery.Matchup? = null
      var _matchupId: String? = null
      // Keys may arrive in any order, because each match is routed by its index; the loop stops on
      // the first index without a branch.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the matchup object, which lets Matchup.fromJson rewind and parse it
          // again as a fragment.
          0 -> _matchup = Matchup.obj(true).nullable().fromJson(reader, customScalarAdapters)
          1 -> _matchupId = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetRecommendedPoolTournamentsQuery.Get_recommended_pool_tournament(
        matchup = _matchup,
        matchupId = _matchupId!!
      )
    }

    /**
     * Writes matchup and then matchupId, and the surrounding obj() adapter opens and closes the
     * enclosing object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetRecommendedPoolTournamentsQuery.Get_recommended_pool_tournament) {
      writer.name("matchup")
      Matchup.obj(true).nullable().toJson(writer, customScalarAdapters, value.matchup)
      writer.name("matchupId")
      StringAdapter.toJson(writer, customScalarAdapters, value.matchupId)
    }
  }

  object Matchup : Adapter<GetRecommendedPoolTournamentsQuery.Matchup> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRecommendedPoolTournamentsQuery.Matchup {
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // rewind goes back to the start of the buffered matchup object, so the fragment adapter
      // reads all of its fields, not just what follows __typename.
      reader.rewind()
      val matchupFragment = MatchupFragmentImpl_ResponseAdapter.MatchupFragment.fromJson(reader, customScalarAdapters)
      // __typename is required, so !! throws if it was absent, after the fragment has already been
      // read.
      return GetRecommendedPoolTournamentsQuery.Matchup(
        __typename = _typename!!,
        matchupFragment = matchupFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetRecommendedPoolTournamentsQuery.Matchup) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the same JSON object as __typename rather than a nested one.
      MatchupFragmentImpl_ResponseAdapter.MatchupFragment.toJson(writer, customScalarAdapters,
          value.matchupFragment)
    }
  }
}
