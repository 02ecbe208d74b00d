/*
 * Serializes a Players_insert_input value into GraphQL request JSON for the Apollo Kotlin runtime,
 * and only writes, never reads. toJson checks the fields in a fixed order and writes a name/value
 * pair only for those wrapped in Optional.Present. An Absent field is left out of the JSON, while
 * Present(null) is sent as an explicit null. Scalar fields go through the library's nullable
 * scalar adapters. Object-valued fields are handed to other input adapters in this package, each
 * wrapped with obj() so that it writes its own JSON object.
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
import com.vellazo.type.Players_insert_input

/**
 * Stateless singleton, so one instance serves every call. It writes fields into a JSON object that
 * must already be open, because toJson itself never calls beginObject or endObject.
 */
object Players_insert_input_InputAdapter : Adapter<Players_insert_input> {
  /**
   * Always throws IllegalStateException instead of returning a value, so this adapter can
   * serialize a Players_insert_input but never parse one.
   */
  public override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters): Players_insert_input = throw
      IllegalStateException("Input type used in output position")

  /**
   * Each field follows the same steps: check presence, write the key, then let a present() adapter
   * unwrap the Optional and write the value. This keeps a key and its value together, so either
   * both appear or neither does. Keys come out in the order of the checks below, not in the order
   * the fields were set.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Players_insert_input,
  ) {
    // Example: Optional.Present(true) writes "available_lucra": true, Optional.Present(null)
    // writes "available_lucra": null, and Optional.Absent writes nothing.
    if (value.available_lucra is Optional.Present) {
      writer.name("available_lucra")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.available_lucra)
    }
    if (value.created_at is Optional.Present) {
      writer.name("created_at")
      // created_at, id and updated_at use NullableAnyAdapter, so the held value is written as
      // generic JSON by the library's Any adapter rather than by a typed scalar adapter.
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.created_at)
    }
    if (value.current_status is Optional.Present) {
      writer.name("current_status")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.current_status)
    }
    if (value.first_name is Optional.Present) {
      writer.name("first_name")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.first_name)
    }
    if (value.full_name is Optional.Present) {
      writer.name("full_name")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.full_name)
    }
    if (value.game_stats is Optional.Present) {
      writer.name("game_stats")
      // For a nested input, obj() makes the nested adapter open and close its own JSON object
      // around its fields. nullable() lets Present(null) come out as a JSON null, and present()
      // unwraps the Optional. Every object-valued field below uses the same chain.
      Game_stats_arr_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.game_stats)
    }
    if (value.headshot_url is Optional.Present) {
      writer.name("headshot_url")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.headshot_url)
    }
    if (value.id is Optional.Present) {
      writer.name("id")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.id)
    }
    if (value.is_available is Optional.Present) {
      writer.name("is_available")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.is_available)
    }
    if (value.last_name is Optional.Present) {
      writer.name("last_name")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.last_name)
    }
    if (value.league is Optional.Present) {
      writer.name("league")
      Leagues_obj_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.league)
    }
    if (value.league_id is Optional.Present) {
      writer.name("league_id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.league_id)
    }
    if (value.league_player_id is Optional.Present) {
      writer.name("league_player_id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.league_player_id)
    }
    if (value.lucra_position is Optional.Present) {
      writer.name("lucra_position")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.lucra_position)
    }
    // number goes through NullableStringAdapter, so it is written as a JSON string, not a JSON
    // number.
    if (value.number is Optional.Present) {
      writer.name("number")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.number)
    }
    // opponent_contests and owner_contests share Contests_arr_rel_insert_input_InputAdapter and
    // differ only in the key written, so the same nested shape can appear under two names.
    if (value.opponent_contests is Optional.Present) {
      writer.name("opponent_contests")
      Contests_arr_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.opponent_contests)
    }
    if (value.owner_contests is Optional.Present) {
      writer.name("owner_contests")
      Contests_arr_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.owner_contests)
    }
    if (value.player_game_stats is Optional.Present) {
      writer.name("player_game_stats")
      Player_game_stats_arr_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.player_game_stats)
    }
    if (value.player_metrics is Optional.Present) {
      writer.name("player_metrics")
      // player_metrics and position_metrics likewise share one nested adapter,
      // Metrics_player_positions_arr_rel_insert_input_InputAdapter.
      Metrics_player_positions_arr_rel_insert_input_InputAdapter.obj().nullable().present().toJson(
          writer, customScalarAdapters, value.player_metrics)
    }
    if (value.player_position is Optional.Present) {
      writer.name("player_position")
      Player_positions_obj_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.player_position)
    }
    if (value.player_projected_game_stats is Optional.Present) {
      writer.name("player_projected_game_stats")
      Player_projected_game_stats_arr_rel_insert_input_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.player_projected_game_stats)
    }
    if (value.player_stats is Optional.Present) {
      writer.name("player_stats")
      Player_stats_arr_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.player_stats)
    }
    if (value.position is Optional.Present) {
      writer.name("position")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.position)
    }
    if (value.position_metrics is Optional.Present) {
      writer.name("position_metrics")
      Metrics_player_positions_arr_rel_insert_input_InputAdapter.obj().nullable().present().toJson(
          writer, customScalarAdapters, value.position_metrics)
    }
    if (value.provider_player_id is Optional.Present) {
      writer.name("provider_player_id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.provider_player_id)
    }
    // ranking is the only field written through NullableIntAdapter, so it is the only one sent as
    // a JSON number.
    if (value.ranking is Optional.Present) {
      writer.name("ranking")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.ranking)
    }
    if (value.schedule is Optional.Present) {
      writer.name("schedule")
      Schedules_obj_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.schedule)
    }
    // Id fields such as league_id, schedule_id, sport_id and team_id are written independently of
    // the nested objects league, schedule, sport and team. If both are set, both are sent, and
    // this method does no check between them.
    if (value.schedule_id is Optional.Present) {
      writer.name("schedule_id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.schedule_id)
    }
    if (value.sport is Optional.Present) {
      writer.name("sport")
      Sports_obj_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.sport)
    }
    if (value.sport_by_tenant is Optional.Present) {
      writer.name("sport_by_tenant")
      Sports_by_tenant_obj_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.sport_by_tenant)
    }
    if (value.sport_id is Optional.Present) {
      writer.name("sport_id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.sport_id)
    }
    if (value.team is Optional.Present) {
      writer.name("team")
      Teams_obj_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.team)
    }
    if (value.team_id is Optional.Present) {
      writer.name("team_id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.team_id)
    }
    // A field of Players_insert_input that has no block in this method is never written, whatever
    // its value.
    if (value.updated_at is Optional.Present) {
      writer.name("updated_at")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.updated_at)
    }
  }
}
