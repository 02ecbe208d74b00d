/*
 * Converts the JSON response of CancelRecreationalMatchupMutation to and from its Data object.
 * Data contains a required nested object, and that object contains a required boolean success.
 * Reading goes from Data.fromJson into Cancel_matchup__recreational_game.fromJson via obj(), and
 * each loop stops when selectName returns no listed index. A missing field at either level ends in
 * a NullPointerException from `!!`.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.vellazo.CancelRecreationalMatchupMutation

object CancelRecreationalMatchupMutation_ResponseAdapter {
  object Data : Adapter<CancelRecreationalMatchupMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CancelRecreationalMatchupMutation.Data {
      var cancel_matchup__recreational_game: CancelRecreationalMatchupMutation.Cancel_matchup__recreational_game? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> cancel_matchup__recreational_game =
              Cancel_matchup__recreational_game.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws if cancel_matchup__recreational_game was absent from the response, since the loop
      // left it null.
      return CancelRecreationalMatchupMutation.Data(
        cancel_matchup__recreational_game = cancel_matchup__recreational_game!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CancelRecreationalMatchupMutation.Data) {
      writer.name("cancel_matchup__recreational_game")
      // Writes the required nested object. Data's property is non-null, so nothing is skipped.
      Cancel_matchup__recreational_game.obj().toJson(writer, customScalarAdapters, value.cancel_matchup__recreational_game)
    }

    val RESPONSE_NAMES: List<String> = listOf("cancel_matchup__recreational_game")
  }

  object Cancel_matchup__recreational_game :
      Adapter<CancelRecreationalMatchupMutation.Cancel_matchup__recreational_game> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CancelRecreationalMatchupMutation.Cancel_matchup__recreational_game {
      var success: Boolean? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // RESPONSE_NAMES holds only "success", so this is the single branch that stores a value.
          0 -> success = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // {"success": false} yields success = false. An object without "success" throws at `!!`.
      return CancelRecreationalMatchupMutation.Cancel_matchup__recreational_game(
        success = success!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CancelRecreationalMatchupMutation.Cancel_matchup__recreational_game) {
      writer.name("success")
      // The name precedes the value, so the writer must already be inside the nested object.
      BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }

    val RESPONSE_NAMES: List<String> = listOf("success")
  }
}
