/*
 * Converts the JSON response of the tournament-by-code query to and from Kotlin data classes
 * through three nested adapter objects. Data reads the optional get_private_tournament_by_code
 * object, which in turn reads an optional matchupId string and an optional matchup. Matchup reads
 * its object twice: first for __typename, then, after a rewind, for the fields that
 * MatchupFragmentImpl_ResponseAdapter.MatchupFragment decodes, so the result carries both.
 */
@file:Suppress(
  "NAME_SHADOWING",
  "UNUSED_ANONYMOUS_PARAMETER",
  "LocalVariableName",
  "RedundantVisibilityModifier",
  "RedundantUnitReturnType",
  "RemoveRedundantQualifierName",
  "REDUNDANT_NULLABLE",
  "USELESS_CAST",
)

package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.vellazo.GetTournamentByCodeQuery
import com.vellazo.fragment.MatchupFragment
import com.vellazo.fragment.MatchupFragmentImpl_ResponseAdapter

public object GetTournamentByCodeQuery_ResponseAdapter {
  public object Data : Adapter<GetTournamentByCodeQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("get_private_tournament_by_code")

    public override
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTournamentByCodeQuery.Data {
      var get_private_tournament_by_code: GetTournamentByCodeQuery.Get_private_tournament_by_code?
          = null
      loop@ while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // A JSON null and an absent key both leave the field null; obj() consumes the nested
          // object's braces.
          0 -> get_private_tournament_by_code =
              Get_private_tournament_by_code.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      @Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
      return GetTournamentByCodeQuery.Data(
        get_private_tournament_by_code = get_private_tournament_by_code)
    }

    public override
        fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetTournamentByCodeQuery.Data,
    ) {
      writer.name("get_private_tournament_by_code")
      Get_private_tournament_by_code.obj().nullable().toJson(writer, customScalarAdapters,
          value.get_private_tournament_by_code)
    }
  }

  public object Get_private_tournament_by_code :
      Adapter<GetTournamentByCodeQuery.Get_private_tournament_by_code> {
    /**
     * Index 0 selects matchupId and index 1 selects matchup in fromJson below.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "matchupId",
      "matchup",
    )

    public override
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTournamentByCodeQuery.Get_private_tournament_by_code {
      var matchupId: String? = null
      var matchup: GetTournamentByCodeQuery.Matchup? = null
      loop@ while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> matchupId = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          // obj(true) buffers the whole matchup object before Matchup.fromJson runs, which is what
          // allows that method's reader.rewind() to return to the object's start.
          1 -> matchup = Matchup.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      @Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
      return GetTournamentByCodeQuery.Get_private_tournament_by_code(
        matchupId = matchupId,
        matchup = matchup
      )
    }

    public override
        fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetTournamentByCodeQuery.Get_private_tournament_by_code,
    ) {
      writer.name("matchupId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.matchupId)
      writer.name("matchup")
      // Writing goes through the same obj(true) wrapper, which opens the one JSON object that both
      // __typename and the fragment's fields are written into.
      Matchup.obj(true).nullable().toJson(writer, customScalarAdapters, value.matchup)
    }
  }

  public object Matchup : Adapter<GetTournamentByCodeQuery.Matchup> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    public override
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTournamentByCodeQuery.Matchup {
      var __typename: String? = null
      // This pass collects only __typename; every other field is left for the fragment adapter in
      // the second pass.
      while (true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Read the same object again from its start for the fragment fields.
      reader.rewind()
      // Because the reader was rewound, the fragment adapter sees every field of the same matchup
      // object, not only those after __typename.
      val matchupFragment: MatchupFragment =
          MatchupFragmentImpl_ResponseAdapter.MatchupFragment.fromJson(reader,
          customScalarAdapters)
      // __typename!! fails the parse if the matchup object carried no __typename key.
      @Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
      return GetTournamentByCodeQuery.Matchup(
        __typename = __typename!!,
        matchupFragment = matchupFragment
      )
    }

    public override
        fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetTournamentByCodeQuery.Matchup,
    ) {
      // __typename is written first, and the fragment adapter then adds its own fields after it in
      // the same object.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      MatchupFragmentImpl_ResponseAdapter.MatchupFragment.toJson(writer, customScalarAdapters,
          value.matchupFragment)
    }
  }
}
