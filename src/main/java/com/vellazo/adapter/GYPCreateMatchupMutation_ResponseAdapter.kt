/*
 * Maps the create mutation's JSON reply to GYPCreateMatchupMutation.Data and back through three
 * nested adapters. Data holds an optional "create_games_matchup" object, Create_games_matchup
 * reads its required "id" and "teams" array, and Team reads each team's required "id". Ids pass
 * through AnyAdapter, so they keep whatever plain value the reader returns. Only the outer object
 * carries a nullable() wrapper; the inner fields are enforced with !!.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.vellazo.GYPCreateMatchupMutation

object GYPCreateMatchupMutation_ResponseAdapter {
  object Data : Adapter<GYPCreateMatchupMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("create_games_matchup")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GYPCreateMatchupMutation.Data {
      var _create_games_matchup: GYPCreateMatchupMutation.Create_games_matchup? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() lets the whole matchup be JSON null, which gives Data a null
          // create_games_matchup instead of an error.
          0 -> _create_games_matchup = Create_games_matchup.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GYPCreateMatchupMutation.Data(
        create_games_matchup = _create_games_matchup
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GYPCreateMatchupMutation.Data
    ) {
      writer.name("create_games_matchup")
      Create_games_matchup.obj().nullable().toJson(writer, customScalarAdapters, value.create_games_matchup)
    }
  }

  object Create_games_matchup : Adapter<GYPCreateMatchupMutation.Create_games_matchup> {
    val RESPONSE_NAMES: List<String> = listOf("id", "teams")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GYPCreateMatchupMutation.Create_games_matchup {
      // Both locals start null and are filled by index, 0 for "id" and 1 for "teams", matching
      // their order in RESPONSE_NAMES, so the keys may arrive in either order.
      var _id: Any? = null
      var _teams: List<GYPCreateMatchupMutation.Team>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = AnyAdapter.fromJson(reader, customScalarAdapters)
          // Each element of the teams array is parsed by Team inside its own object braces; an
          // empty array gives an empty list, while JSON null for teams is not accepted because
          // list() has no nullable() wrapper.
          1 -> _teams = Team.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If either key never arrived, the !! below throws NullPointerException, so a reply missing
      // id or teams cannot produce a Create_games_matchup.
      return GYPCreateMatchupMutation.Create_games_matchup(
        id = _id!!,
        teams = _teams!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GYPCreateMatchupMutation.Create_games_matchup
    ) {
      writer.name("id")
      AnyAdapter.toJson(writer, customScalarAdapters, value.id)

      writer.name("teams")
      Team.obj().list().toJson(writer, customScalarAdapters, value.teams)
    }
  }

  object Team : Adapter<GYPCreateMatchupMutation.Team> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GYPCreateMatchupMutation.Team {
      var _id: Any? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GYPCreateMatchupMutation.Team(
        id = _id!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GYPCreateMatchupMutation.Team
    ) {
      writer.name("id")
      AnyAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
