/*
 * Converts the JSON reply of the cancel mutation into GYPCancelMatchupMutation.Data and back. Data
 * reads the "cancel_games_matchup" object through Cancel_games_matchup, which reads a single
 * "success" flag. Both levels accept JSON null. obj() supplies the inner object's braces around
 * Cancel_games_matchup's field loop.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.vellazo.GYPCancelMatchupMutation

object GYPCancelMatchupMutation_ResponseAdapter {
  object Data : Adapter<GYPCancelMatchupMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("cancel_games_matchup")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GYPCancelMatchupMutation.Data {
      // Stays null if the key never appears or the server sent null, and Data accepts that because
      // its field is nullable.
      var _cancel_games_matchup: GYPCancelMatchupMutation.Cancel_games_matchup? = null

      while (true) {
        // selectName gives the position of the matched key in RESPONSE_NAMES; 0 is the only
        // handled case, and any other result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _cancel_games_matchup = Cancel_games_matchup.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GYPCancelMatchupMutation.Data(
        cancel_games_matchup = _cancel_games_matchup
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GYPCancelMatchupMutation.Data
    ) {
      writer.name("cancel_games_matchup")
      Cancel_games_matchup.obj().nullable().toJson(writer, customScalarAdapters, value.cancel_games_matchup)
    }
  }

  object Cancel_games_matchup : Adapter<GYPCancelMatchupMutation.Cancel_games_matchup> {
    val RESPONSE_NAMES: List<String> = listOf("success")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GYPCancelMatchupMutation.Cancel_games_matchup {
      // success is optional: a missing or null value yields a Cancel_games_matchup with success =
      // null rather than an error.
      var _success: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _success = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GYPCancelMatchupMutation.Cancel_games_matchup(
        success = _success
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GYPCancelMatchupMutation.Cancel_games_matchup
    ) {
      // The key is always emitted, with null written when success is null, so the output has the
      // same shape whether or not a value is present.
      writer.name("success")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
  }
}
