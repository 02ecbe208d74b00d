/*
 * Maps the JSON response of CancelPvpMatchupMutation to its Data object and back. Data holds one
 * required nested object whose only field is a required boolean success. Data.fromJson passes the
 * nested object to Cancel_matchup__professional_player_stat through obj(), and toJson writes the
 * same shape in reverse. Both levels are non-null, so a missing value makes the read throw instead
 * of yielding null.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.vellazo.CancelPvpMatchupMutation

object CancelPvpMatchupMutation_ResponseAdapter {
  object Data : Adapter<CancelPvpMatchupMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CancelPvpMatchupMutation.Data {
      var cancel_matchup__professional_player_stat: CancelPvpMatchupMutation.Cancel_matchup__professional_player_stat? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // No nullable() wrapper, so a JSON null here is not accepted as a value.
          0 -> cancel_matchup__professional_player_stat =
              Cancel_matchup__professional_player_stat.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the key never appeared, the variable keeps its initial null and `!!` throws a
      // NullPointerException.
      return CancelPvpMatchupMutation.Data(
        cancel_matchup__professional_player_stat = cancel_matchup__professional_player_stat!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CancelPvpMatchupMutation.Data) {
      writer.name("cancel_matchup__professional_player_stat")
      // The nested object is always written, matching the non-null property.
      Cancel_matchup__professional_player_stat.obj().toJson(writer, customScalarAdapters, value.cancel_matchup__professional_player_stat)
    }

    val RESPONSE_NAMES: List<String> = listOf("cancel_matchup__professional_player_stat")
  }

  object Cancel_matchup__professional_player_stat :
      Adapter<CancelPvpMatchupMutation.Cancel_matchup__professional_player_stat> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CancelPvpMatchupMutation.Cancel_matchup__professional_player_stat {
      var success: Boolean? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // BooleanAdapter is used instead of NullableBooleanAdapter, so success must be a real
          // boolean.
          0 -> success = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For example, {"success": true} gives success = true, while {} leaves success null and `!!`
      // throws.
      return CancelPvpMatchupMutation.Cancel_matchup__professional_player_stat(
        success = success!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CancelPvpMatchupMutation.Cancel_matchup__professional_player_stat) {
      writer.name("success")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }

    /**
     * Only index 0 exists, so any other selectName result ends the read loop.
     */
    val RESPONSE_NAMES: List<String> = listOf("success")
  }
}
