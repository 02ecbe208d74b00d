/*
 * Writes the column values for inserting one team stat details row as the fields of a JSON object.
 * Each Optional field is checked in turn: an Absent field's key is left out, and a Present field
 * is written after its name. Scalar columns go through NullableAnyAdapter or
 * NullableStringAdapter, while relation fields delegate to nested obj_rel insert-input adapters
 * for related rows. Keys are written in the order of the checks, and reading throws.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.vellazo.type.Matchup_professional_team_stat_details_insert_input

object Matchup_professional_team_stat_details_insert_input_InputAdapter :
  Adapter<Matchup_professional_team_stat_details_insert_input> {
  /**
   * Throws IllegalStateException, because this adapter has no decoding path.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Matchup_professional_team_stat_details_insert_input = error("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Matchup_professional_team_stat_details_insert_input,
  ) {
    // created_at, id, matchup_participant_group_id, spread and updated_at go through
    // NullableAnyAdapter, which writes the held object as a generic JSON value rather than through
    // a typed scalar adapter.
    if(value.created_at is Optional.Present) {
      writer.name("created_at")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          value.created_at)
    }
    // group nests an object-relationship insert input, so a related group row can be written
    // inside this one, and Present(null) writes JSON null.
    if(value.group is Optional.Present) {
      writer.name("group")
      Matchup_participant_group_obj_rel_insert_input_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.group)
    }
    if(value.id is Optional.Present) {
      writer.name("id")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.id)
    }
    if(value.matchup_participant_group_id is Optional.Present) {
      writer.name("matchup_participant_group_id")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          value.matchup_participant_group_id)
    }
    // metric, schedule, sports_team_stats and team follow the same pattern, each with its own
    // relationship insert adapter wrapped in obj() and nullable().
    if(value.metric is Optional.Present) {
      writer.name("metric")
      Contest_metrics_obj_rel_insert_input_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.metric)
    }
    // metric_id, schedule_id and team_id are plain strings, written by NullableStringAdapter
    // either as a JSON string or as null.
    if(value.metric_id is Optional.Present) {
      writer.name("metric_id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.metric_id)
    }
    if(value.schedule is Optional.Present) {
      writer.name("schedule")
      Schedules_obj_rel_insert_input_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.schedule)
    }
    if(value.schedule_id is Optional.Present) {
      writer.name("schedule_id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.schedule_id)
    }
    if(value.sports_team_stats is Optional.Present) {
      writer.name("sports_team_stats")
      Sports_team_stats_obj_rel_insert_input_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.sports_team_stats)
    }
    if(value.spread is Optional.Present) {
      writer.name("spread")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          value.spread)
    }
    if(value.team is Optional.Present) {
      writer.name("team")
      Teams_obj_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.team)
    }
    if(value.team_id is Optional.Present) {
      writer.name("team_id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.team_id)
    }
    if(value.updated_at is Optional.Present) {
      writer.name("updated_at")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          value.updated_at)
    }
  }
}
