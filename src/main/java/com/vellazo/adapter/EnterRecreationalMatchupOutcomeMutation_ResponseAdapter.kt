/*
 * Converts the JSON result of recording a recreational matchup outcome into
 * EnterRecreationalMatchupOutcomeMutation.Data and back. The outer adapter reads one field and
 * hands its object to Enter_outcome_matchup__recreational_game through an unbuffered obj(). That
 * adapter reads a single boolean, success. Both levels require their field to be present, and
 * toJson writes them back in the same nesting.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.vellazo.EnterRecreationalMatchupOutcomeMutation

object EnterRecreationalMatchupOutcomeMutation_ResponseAdapter {
  object Data : Adapter<EnterRecreationalMatchupOutcomeMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "enter_outcome_matchup__recreational_game"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EnterRecreationalMatchupOutcomeMutation.Data {
      var _enter_outcome_matchup__recreational_game: EnterRecreationalMatchupOutcomeMutation.Enter_outcome_matchup__recreational_game? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the JSON object around the nested adapter, so that adapter sees
          // only the object's fields.
          0 -> _enter_outcome_matchup__recreational_game = Enter_outcome_matchup__recreational_game.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the outer field never appeared, the !! throws instead of building Data.
      return EnterRecreationalMatchupOutcomeMutation.Data(
        enter_outcome_matchup__recreational_game = _enter_outcome_matchup__recreational_game!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EnterRecreationalMatchupOutcomeMutation.Data) {
      writer.name("enter_outcome_matchup__recreational_game")
      Enter_outcome_matchup__recreational_game.obj().toJson(writer, customScalarAdapters, value.enter_outcome_matchup__recreational_game)
    }
  }

  object Enter_outcome_matchup__recreational_game : Adapter<EnterRecreationalMatchupOutcomeMutation.Enter_outcome_matchup__recreational_game> {
    val RESPONSE_NAMES: List<String> = listOf(
      "success"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EnterRecreationalMatchupOutcomeMutation.Enter_outcome_matchup__recreational_game {
      var _success: Boolean? = null
      while (true) {
        // Only index 0, the name "success", is kept; any other result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _success = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For example, {"success":false} yields success = false, not a failure. An absent key makes
      // the !! throw.
      return EnterRecreationalMatchupOutcomeMutation.Enter_outcome_matchup__recreational_game(
        success = _success!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EnterRecreationalMatchupOutcomeMutation.Enter_outcome_matchup__recreational_game) {
      writer.name("success")
      // BooleanAdapter writes a JSON true or false. The braces come from obj() in Data.toJson.
      BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
  }
}
