/*
 * Converts the matchup-creation mutation's JSON response to CreateTvtMatchupMutation.Data and
 * back. Data reads a single field and passes its object to Create_matchup__professional_team_stat
 * through obj(). That adapter pulls out matchup_id as a string. Reading runs forward only, so no
 * buffering or rewind is needed. Writing emits the same two levels in the same order.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.vellazo.CreateTvtMatchupMutation

object CreateTvtMatchupMutation_ResponseAdapter {
  object Data : Adapter<CreateTvtMatchupMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "create_matchup__professional_team_stat"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateTvtMatchupMutation.Data {
      var _create_matchup__professional_team_stat: CreateTvtMatchupMutation.Create_matchup__professional_team_stat? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() without buffering is enough here because the nested adapter never rewinds.
          0 -> _create_matchup__professional_team_stat = Create_matchup__professional_team_stat.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response without the field leaves the variable null, and the !! throws.
      return CreateTvtMatchupMutation.Data(
        create_matchup__professional_team_stat = _create_matchup__professional_team_stat!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateTvtMatchupMutation.Data) {
      writer.name("create_matchup__professional_team_stat")
      Create_matchup__professional_team_stat.obj().toJson(writer, customScalarAdapters, value.create_matchup__professional_team_stat)
    }
  }

  object Create_matchup__professional_team_stat : Adapter<CreateTvtMatchupMutation.Create_matchup__professional_team_stat> {
    val RESPONSE_NAMES: List<String> = listOf(
      "matchup_id"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateTvtMatchupMutation.Create_matchup__professional_team_stat {
      var _matchup_id: String? = null
      while (true) {
        // Any selectName result other than 0 ends the loop, so only matchup_id is kept.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _matchup_id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For example, {"matchup_id":"42"} gives matchup_id = "42". A missing key makes the !!
      // throw.
      return CreateTvtMatchupMutation.Create_matchup__professional_team_stat(
        matchup_id = _matchup_id!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateTvtMatchupMutation.Create_matchup__professional_team_stat) {
      // obj() in Data.toJson supplies the surrounding braces, so this adapter writes only the name
      // and its value.
      writer.name("matchup_id")
      StringAdapter.toJson(writer, customScalarAdapters, value.matchup_id)
    }
  }
}
