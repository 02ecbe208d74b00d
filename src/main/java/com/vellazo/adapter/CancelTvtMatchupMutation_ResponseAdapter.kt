/*
 * Reads and writes the JSON response of CancelTvtMatchupMutation. Data.fromJson reads the required
 * field cancel_matchup__professional_team_stat. It passes that field's object to
 * Cancel_matchup__professional_team_stat, which reads a single required boolean success. toJson
 * emits both levels in the same order. The selectName index must line up with each RESPONSE_NAMES
 * list.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.vellazo.CancelTvtMatchupMutation

object CancelTvtMatchupMutation_ResponseAdapter {
  object Data : Adapter<CancelTvtMatchupMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CancelTvtMatchupMutation.Data {
      var cancel_matchup__professional_team_stat: CancelTvtMatchupMutation.Cancel_matchup__professional_team_stat? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> cancel_matchup__professional_team_stat =
              Cancel_matchup__professional_team_stat.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response lacking this key leaves the variable null, and `!!` throws a
      // NullPointerException.
      return CancelTvtMatchupMutation.Data(
        cancel_matchup__professional_team_stat = cancel_matchup__professional_team_stat!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CancelTvtMatchupMutation.Data) {
      writer.name("cancel_matchup__professional_team_stat")
      // Always writes the nested object, because Data requires it.
      Cancel_matchup__professional_team_stat.obj().toJson(writer, customScalarAdapters, value.cancel_matchup__professional_team_stat)
    }

    val RESPONSE_NAMES: List<String> = listOf("cancel_matchup__professional_team_stat")
  }

  object Cancel_matchup__professional_team_stat :
      Adapter<CancelTvtMatchupMutation.Cancel_matchup__professional_team_stat> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CancelTvtMatchupMutation.Cancel_matchup__professional_team_stat {
      var success: Boolean? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // The only known field; once selectName returns a value that is not a listed index, the
          // loop breaks.
          0 -> success = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For example, {"success": true} produces success = true, while a missing "success" makes
      // `!!` throw.
      return CancelTvtMatchupMutation.Cancel_matchup__professional_team_stat(
        success = success!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CancelTvtMatchupMutation.Cancel_matchup__professional_team_stat) {
      writer.name("success")
      // BooleanAdapter writes a plain boolean, since success cannot be null.
      BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }

    val RESPONSE_NAMES: List<String> = listOf("success")
  }
}
