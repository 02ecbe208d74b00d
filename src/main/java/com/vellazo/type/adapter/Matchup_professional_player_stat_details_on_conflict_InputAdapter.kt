/*
 * Serializes an upsert conflict clause for player stat details into the fields of a JSON object,
 * so it can be sent as a GraphQL input value. toJson writes only names and values, and an obj()
 * wrapper in the caller opens and closes the object. The required constraint comes first, then the
 * optional update_columns and where. Reading throws.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.vellazo.type.Matchup_professional_player_stat_details_on_conflict

object Matchup_professional_player_stat_details_on_conflict_InputAdapter :
  Adapter<Matchup_professional_player_stat_details_on_conflict> {
  /**
   * error() throws IllegalStateException on every call, so this adapter cannot decode a response.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Matchup_professional_player_stat_details_on_conflict =
      error("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Matchup_professional_player_stat_details_on_conflict,
  ) {
    // constraint is not wrapped in Optional, so its enum value is written on every call and always
    // as the first key.
    writer.name("constraint")
    matchup_professional_player_stat_details_constraint_ResponseAdapter.toJson(writer,
        customScalarAdapters, value.constraint)
    // Absent leaves the key out entirely, while Present goes through list(), which writes a JSON
    // array with one enum entry per column.
    if(value.update_columns is Optional.Present) {
      writer.name("update_columns")
      matchup_professional_player_stat_details_update_column_ResponseAdapter.list().present().toJson(writer,
          customScalarAdapters, value.update_columns)
    }
    // nullable() lets Present(null) come out as "where": null, which differs from Absent, where
    // the key is omitted.
    if(value.where is Optional.Present) {
      writer.name("where")
      Matchup_professional_player_stat_details_bool_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.where)
    }
  }
}
