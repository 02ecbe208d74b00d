/*
 * Maps the recreational matchup mutation's JSON response onto
 * CreateRecreationalMatchupMutation.Data and back. Data reads the required
 * create_matchup__recreational_game object and passes it to Create_matchup__recreational_game,
 * which pulls out the matchup_id string. toJson writes the same keys in the same nesting. No field
 * here is nullable, so a missing value ends in a thrown exception rather than a null result.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.vellazo.CreateRecreationalMatchupMutation

object CreateRecreationalMatchupMutation_ResponseAdapter {
  object Data : Adapter<CreateRecreationalMatchupMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("create_matchup__recreational_game")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateRecreationalMatchupMutation.Data {
      var create_matchup__recreational_game: CreateRecreationalMatchupMutation.Create_matchup__recreational_game? =
          null
      while (true) {
        // Each pass asks selectName for the next known key. A result of 0 means
        // create_matchup__recreational_game, and any other result ends the loop with whatever was
        // captured so far.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> create_matchup__recreational_game = Create_matchup__recreational_game.obj().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // The !! turns a response that lacked the object into a NullPointerException before Data is
      // built.
      return CreateRecreationalMatchupMutation.Data(
        create_matchup__recreational_game = create_matchup__recreational_game!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateRecreationalMatchupMutation.Data) {
      writer.name("create_matchup__recreational_game")
      Create_matchup__recreational_game.obj().toJson(writer, customScalarAdapters,
          value.create_matchup__recreational_game)
    }
  }

  object Create_matchup__recreational_game :
      Adapter<CreateRecreationalMatchupMutation.Create_matchup__recreational_game> {
    val RESPONSE_NAMES: List<String> = listOf("matchup_id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateRecreationalMatchupMutation.Create_matchup__recreational_game {
      var matchup_id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> matchup_id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // matchup_id!! throws if the object carried no matchup_id key.
      return CreateRecreationalMatchupMutation.Create_matchup__recreational_game(
        matchup_id = matchup_id!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: CreateRecreationalMatchupMutation.Create_matchup__recreational_game) {
      writer.name("matchup_id")
      StringAdapter.toJson(writer, customScalarAdapters, value.matchup_id)
    }
  }
}
