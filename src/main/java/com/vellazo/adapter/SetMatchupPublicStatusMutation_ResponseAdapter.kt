/*
 * Converts a mutation response that carries one nested success flag between JSON and
 * SetMatchupPublicStatusMutation.Data. Data reads the single top-level key and hands its object to
 * Update_matchup__professional_team_stat, which reads the success flag. toJson follows the same
 * path in the same order. Both levels treat their field as required, so a response missing either
 * key fails when the result is built instead of returning a partial result.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.vellazo.SetMatchupPublicStatusMutation

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
public object SetMatchupPublicStatusMutation_ResponseAdapter {
  public object Data : Adapter<SetMatchupPublicStatusMutation.Data> {
    /**
     * Index 0 of this list is the only key selectName can match, which is why the when below has a
     * single numbered branch.
     */
    public val RESPONSE_NAMES: List<String> = listOf("update_matchup__professional_team_stat")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SetMatchupPublicStatusMutation.Data {
      var update_matchup__professional_team_stat:
          SetMatchupPublicStatusMutation.Update_matchup__professional_team_stat? = null

      // Reads one key at a time. When selectName yields anything other than 0, the loop breaks and
      // the object's fields are taken as read.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> update_matchup__professional_team_stat =
              Update_matchup__professional_team_stat.obj().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // The !! throws NullPointerException when the key never appeared; for example, a response of
      // {} reaches this point with the variable still null.
      return SetMatchupPublicStatusMutation.Data(
        update_matchup__professional_team_stat = update_matchup__professional_team_stat!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SetMatchupPublicStatusMutation.Data,
    ) {
      writer.name("update_matchup__professional_team_stat")
      // obj() writes the enclosing braces around the nested object, so the nested adapter's toJson
      // only has to write the name/value pairs inside it.
      Update_matchup__professional_team_stat.obj().toJson(writer, customScalarAdapters,
          value.update_matchup__professional_team_stat)
    }
  }

  public object Update_matchup__professional_team_stat :
      Adapter<SetMatchupPublicStatusMutation.Update_matchup__professional_team_stat> {
    public val RESPONSE_NAMES: List<String> = listOf("success")

    public override
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        SetMatchupPublicStatusMutation.Update_matchup__professional_team_stat {
      var success: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> success = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // success is required: if the key is missing, the variable stays null and the !! aborts the
      // parse.
      return SetMatchupPublicStatusMutation.Update_matchup__professional_team_stat(
        success = success!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: SetMatchupPublicStatusMutation.Update_matchup__professional_team_stat,
    ) {
      writer.name("success")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
  }
}
