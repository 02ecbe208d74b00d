/*
 * Parses the matchup-creation mutation's JSON response into CreatePvpMatchupMutation.Data and
 * writes it back. Unlike the deposit and withdrawal responses, both levels here are required. Data
 * needs the create_matchup__professional_player_stat object, and that object needs its matchup_id
 * string. Each fromJson collects fields in a selectName loop that ends on the first result other
 * than 0, then asserts with !! that the field was seen.
 */
package com.vellazo.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.vellazo.CreatePvpMatchupMutation

object CreatePvpMatchupMutation_ResponseAdapter {
  object Data : Adapter<CreatePvpMatchupMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("create_matchup__professional_player_stat")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreatePvpMatchupMutation.Data {
      var create_matchup__professional_player_stat: CreatePvpMatchupMutation.Create_matchup__professional_player_stat? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() is used without nullable(), so a JSON null here is not accepted. The object
          // adapter's beginObject fails on it instead of producing a null field.
          0 -> create_matchup__professional_player_stat = Create_matchup__professional_player_stat.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response without this field reaches this point with null, and the !! throws a
      // NullPointerException.
      return CreatePvpMatchupMutation.Data(
        create_matchup__professional_player_stat =
        create_matchup__professional_player_stat!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreatePvpMatchupMutation.Data) {
      writer.name("create_matchup__professional_player_stat")
      Create_matchup__professional_player_stat.obj().toJson(writer, customScalarAdapters,
          value.create_matchup__professional_player_stat)
    }
  }

  object Create_matchup__professional_player_stat :
      Adapter<CreatePvpMatchupMutation.Create_matchup__professional_player_stat> {
    val RESPONSE_NAMES: List<String> = listOf("matchup_id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreatePvpMatchupMutation.Create_matchup__professional_player_stat {
      var matchup_id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter reads matchup_id as text; the id is kept as a String and never parsed
          // into another type.
          0 -> matchup_id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CreatePvpMatchupMutation.Create_matchup__professional_player_stat(
        matchup_id = matchup_id!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreatePvpMatchupMutation.Create_matchup__professional_player_stat) {
      writer.name("matchup_id")
      StringAdapter.toJson(writer, customScalarAdapters, value.matchup_id)
    }
  }
}
