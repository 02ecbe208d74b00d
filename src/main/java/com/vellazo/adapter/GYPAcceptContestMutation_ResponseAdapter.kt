/*
 * Parses and writes the response data of GYPAcceptContestMutation. Data reads the top-level key
 * accept_games_matchup and delegates its object to Accept_games_matchup, which reads id. Each
 * reader loops on selectName, stores the value for index 0 and stops on any other result. The
 * outer object may be null, but when it is present id is required. Writing emits the same nesting
 * back.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.vellazo.GYPAcceptContestMutation

object GYPAcceptContestMutation_ResponseAdapter {
  object Data : Adapter<GYPAcceptContestMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("accept_games_matchup")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GYPAcceptContestMutation.Data {
      var _accept_games_matchup: GYPAcceptContestMutation.Accept_games_matchup? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() lets the server return a JSON null, which leaves accept_games_matchup null
          // in Data.
          0 -> _accept_games_matchup = Accept_games_matchup.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GYPAcceptContestMutation.Data(
        accept_games_matchup = _accept_games_matchup
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GYPAcceptContestMutation.Data
    ) {
      writer.name("accept_games_matchup")
      // A null accept_games_matchup is written as an explicit JSON null.
      Accept_games_matchup.obj().nullable().toJson(writer, customScalarAdapters, value.accept_games_matchup)
    }
  }

  object Accept_games_matchup : Adapter<GYPAcceptContestMutation.Accept_games_matchup> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GYPAcceptContestMutation.Accept_games_matchup {
      var _id: Any? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // AnyAdapter keeps id in whatever JSON form the server sent.
          0 -> _id = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // id is required. A missing or null value makes !! throw NullPointerException and fails the
      // whole parse.
      return GYPAcceptContestMutation.Accept_games_matchup(
        id = _id!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GYPAcceptContestMutation.Accept_games_matchup
    ) {
      writer.name("id")
      AnyAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
