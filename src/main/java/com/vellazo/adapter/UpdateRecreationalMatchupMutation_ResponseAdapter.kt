/*
 * Decodes and encodes the UpdateRecreationalMatchupMutation result, where both levels are
 * mandatory: the update_matchup__recreational_game object and its success flag. The nested object
 * goes through obj() without nullable(), so a JSON null or a missing key makes decoding fail
 * instead of yielding null.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.vellazo.UpdateRecreationalMatchupMutation

object UpdateRecreationalMatchupMutation_ResponseAdapter {
  object Data : Adapter<UpdateRecreationalMatchupMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("update_matchup__recreational_game")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateRecreationalMatchupMutation.Data {
      var update_matchup__recreational_game:
          UpdateRecreationalMatchupMutation.Update_matchup__recreational_game? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() reads the surrounding braces, so the nested adapter's loop sees only the inner
          // fields.
          0 ->
              update_matchup__recreational_game =
              Update_matchup__recreational_game.obj().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // If the key never appeared, !! throws NullPointerException and the mutation result is
      // rejected.
      return UpdateRecreationalMatchupMutation.Data(
        update_matchup__recreational_game = update_matchup__recreational_game!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdateRecreationalMatchupMutation.Data
    ) {
      writer.name("update_matchup__recreational_game")
      Update_matchup__recreational_game.obj().toJson(writer, customScalarAdapters,
          value.update_matchup__recreational_game)
    }
  }

  object Update_matchup__recreational_game :
      Adapter<UpdateRecreationalMatchupMutation.Update_matchup__recreational_game> {
    val RESPONSE_NAMES: List<String> = listOf("success")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpdateRecreationalMatchupMutation.Update_matchup__recreational_game {
      var success: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // BooleanAdapter reads a JSON true or false; for {"success": true} the built object has
          // success = true.
          0 -> success = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing success key makes !! throw here, so a result without the flag never reaches
      // callers.
      return UpdateRecreationalMatchupMutation.Update_matchup__recreational_game(
        success = success!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UpdateRecreationalMatchupMutation.Update_matchup__recreational_game
    ) {
      writer.name("success")
      // Uses the same key that fromJson reads, so this adapter can decode the output again.
      BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
  }
}
