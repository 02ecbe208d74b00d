/*
 * Converts the JSON response of the score-update mutation to and from its Kotlin model classes,
 * with one nested Adapter object for each level of the response. Data reads the single root field
 * and hands its object to Tournaments_update_user_score. That adapter hands the matchup object to
 * Matchup, which reads the typename and then rereads the same object through the shared matchup
 * fragment adapter. None of these fromJson or toJson methods opens or closes a JSON object itself.
 * For the nested levels, the obj() wrappers at the call sites do that.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.vellazo.UpdateUserScoreMutation
import com.vellazo.fragment.MatchupFragmentImpl_ResponseAdapter

public object UpdateUserScoreMutation_ResponseAdapter {
  public object Data : Adapter<UpdateUserScoreMutation.Data> {
    /**
     * Names are matched by position: selectName returns an index into this list, so index 0 in
     * fromJson means this root field.
     */
    public val RESPONSE_NAMES: List<String> = listOf("tournaments_update_user_score")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateUserScoreMutation.Data {
      var tournaments_update_user_score: UpdateUserScoreMutation.Tournaments_update_user_score? =
          null

      // Recognised names are dispatched by their index in any order, and any index without a
      // branch ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> tournaments_update_user_score =
              UpdateUserScoreMutation_ResponseAdapter.Tournaments_update_user_score.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // If the root field never appeared, the result carries null instead of failing, because the
      // field is declared nullable.
      return UpdateUserScoreMutation.Data(
          tournaments_update_user_score = tournaments_update_user_score)
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdateUserScoreMutation.Data
    ) {
      writer.name("tournaments_update_user_score")
      // nullable() writes a JSON null when the value is null; otherwise obj() wraps the nested
      // fields in an object.
      UpdateUserScoreMutation_ResponseAdapter.Tournaments_update_user_score.obj().nullable().toJson(writer,
          customScalarAdapters, value.tournaments_update_user_score)
    }
  }

  public object Tournaments_update_user_score :
      Adapter<UpdateUserScoreMutation.Tournaments_update_user_score> {
    public val RESPONSE_NAMES: List<String> = listOf("status", "matchup", "matchupId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateUserScoreMutation.Tournaments_update_user_score {
      var status: String? = null
      var matchup: UpdateUserScoreMutation.Matchup? = null
      var matchupId: Any? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> status = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the matchup object, which Matchup.fromJson needs so that it can
          // rewind and read the object twice.
          1 -> matchup = UpdateUserScoreMutation_ResponseAdapter.Matchup.obj(true).nullable().fromJson(reader,
              customScalarAdapters)
          // matchupId keeps whatever JSON value arrives, whether number, string, object, list or
          // null, without a fixed type.
          2 -> matchupId = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // status is required: if the response never sent it, !! throws a NullPointerException here.
      // matchup and matchupId simply stay null when absent.
      return UpdateUserScoreMutation.Tournaments_update_user_score(
          status = status!!,
          matchup = matchup,
          matchupId = matchupId
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdateUserScoreMutation.Tournaments_update_user_score
    ) {
      writer.name("status")
      StringAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("matchup")
      UpdateUserScoreMutation_ResponseAdapter.Matchup.obj(true).nullable().toJson(writer,
          customScalarAdapters, value.matchup)
      writer.name("matchupId")
      NullableAnyAdapter.toJson(writer, customScalarAdapters, value.matchupId)
    }
  }

  public object Matchup : Adapter<UpdateUserScoreMutation.Matchup> {
    /**
     * Only __typename is picked out in the first pass; every other field is left for the fragment
     * adapter.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateUserScoreMutation.Matchup {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again for the fragment's fields
      reader.rewind()
      // After the rewind, the fragment adapter parses the whole object from its start, and its
      // result becomes matchupFragment.
      val matchupFragment = MatchupFragmentImpl_ResponseAdapter.MatchupFragment.fromJson(reader,
          customScalarAdapters)
      // __typename is required, so !! throws if the object carried no such name.
      return UpdateUserScoreMutation.Matchup(
        __typename = __typename!!,
        matchupFragment = matchupFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdateUserScoreMutation.Matchup
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the same JSON object right after __typename, not under a key
      // of their own.
      MatchupFragmentImpl_ResponseAdapter.MatchupFragment.toJson(writer, customScalarAdapters,
          value.matchupFragment)
    }
  }
}
