/*
 * Writes a Contest_metrics_insert_input as the JSON of an insert's row data and never reads one
 * back. Each field is emitted only when it is Optional.Present, so Absent fields are omitted and
 * Present(null) becomes an explicit null. Plain columns go straight through the library's nullable
 * scalar adapters, with no obj() because they are JSON primitives. Related records go to their own
 * *_rel_insert_input adapters wrapped in obj(), so one call can write nested related input. The
 * enclosing braces come from the caller's obj() wrapper.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.vellazo.type.Contest_metrics_insert_input

object Contest_metrics_insert_input_InputAdapter : Adapter<Contest_metrics_insert_input> {
  /**
   * Reading an input type is not supported; the call throws without touching the reader.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : Contest_metrics_insert_input = throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Contest_metrics_insert_input) {
    if (value.active is Optional.Present) {
      writer.name("active")
      // NullableBooleanAdapter already accepts null, so no nullable() is added: Present(null)
      // writes "active": null and Present(true) writes true.
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.active)
    }
    if (value.comparison_type is Optional.Present) {
      writer.name("comparison_type")
      // The enum is written through an adapter named as a response adapter, whose toJson side is
      // all that is used here. It sits inside nullable() so that Present(null) still writes null.
      metrics_comparison_types_enum_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.comparison_type)
    }
    if (value.contests_opponent is Optional.Present) {
      writer.name("contests_opponent")
      Contests_arr_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.contests_opponent)
    }
    if (value.contests_owner is Optional.Present) {
      writer.name("contests_owner")
      Contests_arr_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.contests_owner)
    }
    if (value.created_at is Optional.Present) {
      writer.name("created_at")
      // NullableAnyAdapter writes whatever value it holds, whether a string, number, map or list,
      // without any type-specific conversion. The value's shape therefore passes through exactly
      // as the caller gave it.
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.created_at)
    }
    if (value.display_name is Optional.Present) {
      writer.name("display_name")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.display_name)
    }
    if (value.id is Optional.Present) {
      writer.name("id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.id)
    }
    if (value.max_value is Optional.Present) {
      writer.name("max_value")
      // max_value is sent as a JSON number; for example, Present(5) writes "max_value": 5.
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.max_value)
    }
    if (value.metrics_comparison_type is Optional.Present) {
      writer.name("metrics_comparison_type")
      // This field uses an obj_rel adapter for a single related object, while fields like
      // contests_owner use arr_rel adapters. Both are wrapped in obj(), so braces are written
      // around the nested input.
      Metrics_comparison_types_obj_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.metrics_comparison_type)
    }
    if (value.metrics_player_positions is Optional.Present) {
      writer.name("metrics_player_positions")
      Metrics_player_positions_arr_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.metrics_player_positions)
    }
    if (value.player_stats is Optional.Present) {
      writer.name("player_stats")
      Player_stats_arr_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.player_stats)
    }
    if (value.plural_name is Optional.Present) {
      writer.name("plural_name")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.plural_name)
    }
    if (value.short_name is Optional.Present) {
      writer.name("short_name")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.short_name)
    }
    if (value.sport is Optional.Present) {
      writer.name("sport")
      Sports_obj_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.sport)
    }
    if (value.sport_id is Optional.Present) {
      writer.name("sport_id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.sport_id)
    }
    if (value.team_sport_metrics is Optional.Present) {
      writer.name("team_sport_metrics")
      Team_sport_metrics_arr_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.team_sport_metrics)
    }
    if (value.updated_at is Optional.Present) {
      writer.name("updated_at")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.updated_at)
    }
  }
}
