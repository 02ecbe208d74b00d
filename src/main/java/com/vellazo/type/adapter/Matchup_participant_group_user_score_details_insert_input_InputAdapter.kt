/*
 * Serializes an insert-input object for score-detail rows into GraphQL variables JSON. It works in
 * one direction only, so trying to read one back fails. toJson writes just the field names and
 * values, with no opening or closing braces, so a caller must wrap it with obj(), as is done here
 * for the nested participant input. Each field is an Optional: Absent leaves the key out, while
 * Present(null) writes the key with a JSON null.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.vellazo.type.Matchup_participant_group_user_score_details_insert_input

/**
 * input type for inserting data into table "matchup.participant_group_user_score_details"
 */
object Matchup_participant_group_user_score_details_insert_input_InputAdapter : Adapter<Matchup_participant_group_user_score_details_insert_input> {
  /**
   * Input objects are only sent, never parsed from a response, so any attempt to read one throws
   * IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Matchup_participant_group_user_score_details_insert_input = throw
      IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Matchup_participant_group_user_score_details_insert_input,
  ) {
    // NullableAnyAdapter writes the held value as generic JSON (map, list, string, number, boolean
    // or null), so this adapter does no per-field scalar conversion.
    if (value.created_at is Optional.Present) {
      writer.name("created_at")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          value.created_at)
    }
    if (value.group_user_id is Optional.Present) {
      writer.name("group_user_id")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          value.group_user_id)
    }
    if (value.participant is Optional.Present) {
      writer.name("participant")
      // The nested relationship input is wrapped in obj() so its fields land inside their own
      // braces, and nullable() lets Present(null) write "participant": null.
      Matchup_participant_group_user_obj_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.participant)
    }
    if (value.score is Optional.Present) {
      writer.name("score")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          value.score)
    }
    if (value.score_metadata is Optional.Present) {
      writer.name("score_metadata")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          value.score_metadata)
    }
    if (value.updated_at is Optional.Present) {
      writer.name("updated_at")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          value.updated_at)
    }
    if (value.user_finished_at is Optional.Present) {
      writer.name("user_finished_at")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          value.user_finished_at)
    }
  }
}
