/*
 * Serializes a Matchup_participant_group_score_details_arr_rel_insert_input into request JSON and
 * refuses to read one back. toJson writes the data rows as an array, then appends on_conflict only
 * when the caller provided it. Each nested value is delegated to the adapter of its own type.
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
import com.vellazo.type.Matchup_participant_group_score_details_arr_rel_insert_input
import com.vellazo.type.Matchup_participant_group_score_details_insert_input
import com.vellazo.type.Matchup_participant_group_score_details_on_conflict

object Matchup_participant_group_score_details_arr_rel_insert_input_InputAdapter : Adapter<Matchup_participant_group_score_details_arr_rel_insert_input> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Matchup_participant_group_score_details_arr_rel_insert_input {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Matchup_participant_group_score_details_arr_rel_insert_input
  ) {
    writer.name("data")
    // Each element of value.data becomes one JSON object inside the array, in list order. Two rows
    // produce data: [{...},{...}].
    Matchup_participant_group_score_details_insert_input_InputAdapter.obj().list().toJson(writer, customScalarAdapters, value.`data`)
    // An Absent on_conflict leaves the key out, so the output has only data. present() would not
    // accept an Absent value, which is why the check comes first.
    if (value.on_conflict is Optional.Present) {
      writer.name("on_conflict")
      Matchup_participant_group_score_details_on_conflict_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.on_conflict)
    }
  }
}
