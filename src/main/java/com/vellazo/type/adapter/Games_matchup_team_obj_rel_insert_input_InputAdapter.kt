/*
 * Serializes the single-object relationship insert wrapper by writing its required data field as a
 * nested object, and refuses to read this type from JSON.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.vellazo.type.Games_matchup_team_insert_input
import com.vellazo.type.Games_matchup_team_obj_rel_insert_input

object Games_matchup_team_obj_rel_insert_input_InputAdapter : Adapter<Games_matchup_team_obj_rel_insert_input> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Games_matchup_team_obj_rel_insert_input {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Games_matchup_team_obj_rel_insert_input
  ) {
    writer.name("data")
    // obj() opens and closes the nested braces around the fields that the insert-input adapter
    // writes; data is required, so it is written on every call and never skipped.
    Games_matchup_team_insert_input_InputAdapter.obj().toJson(writer, customScalarAdapters, value.`data`)
  }
}
