/*
 * Serializes a Contest_metrics_bool_exp filter into GraphQL variables JSON, and only in that
 * direction: reading one throws. toJson visits the fields in a fixed order and writes a key only
 * when the field is Optional.Present. An Absent field is left out of the JSON entirely, while
 * Present(null) is written as an explicit null. Each present value goes to the adapter for its own
 * input type, wrapped with obj() for objects, list() for arrays and nullable() for null. _and,
 * _not and _or use this same adapter, so nested conditions are written by recursion. toJson calls
 * only name() and so needs an already open object, which the caller's obj() wrapper supplies.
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
import com.vellazo.type.Contest_metrics_bool_exp

/**
 * The object holds no state, and every call works only on its arguments, so the single instance
 * can be shared.
 */
object Contest_metrics_bool_exp_InputAdapter : Adapter<Contest_metrics_bool_exp> {
  /**
   * Input objects are only ever written; any attempt to read one throws at once and consumes
   * nothing from the reader.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : Contest_metrics_bool_exp = throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Contest_metrics_bool_exp) {
    // Testing for Present instead of null keeps three cases apart: Absent omits the key,
    // Present(null) writes "_and": null, and Present(list) writes an array.
    if (value._and is Optional.Present) {
      writer.name("_and")
      // Read the wrappers from the inside out: obj() puts braces around each element, list() makes
      // the array, nullable() lets a null list through, and present() unwraps the Optional. For
      // example, _and = Present(listOf(a, b)) writes "_and": [{...a}, {...b}], with a and b each
      // written by this same adapter.
      Contest_metrics_bool_exp_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value._and)
    }
    if (value._not is Optional.Present) {
      writer.name("_not")
      // _not holds a single nested expression rather than a list, so list() is left out; a chain
      // of nested _not values recurses once per level.
      Contest_metrics_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value._not)
    }
    if (value._or is Optional.Present) {
      writer.name("_or")
      Contest_metrics_bool_exp_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value._or)
    }
    if (value.active is Optional.Present) {
      writer.name("active")
      // Column fields such as active take a comparison-expression object rather than a bare value,
      // so each one goes through that comparison type's own adapter inside obj().
      Boolean_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.active)
    }
    if (value.comparison_type is Optional.Present) {
      writer.name("comparison_type")
      Metrics_comparison_types_enum_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.comparison_type)
    }
    if (value.contests_opponent is Optional.Present) {
      writer.name("contests_opponent")
      // Fields such as contests_opponent pass their value to another type's boolean-expression
      // adapter, so serialization also recurses across types. The _aggregate variants use separate
      // aggregate-expression adapters.
      Contests_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.contests_opponent)
    }
    if (value.contests_opponent_aggregate is Optional.Present) {
      writer.name("contests_opponent_aggregate")
      Contests_aggregate_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.contests_opponent_aggregate)
    }
    if (value.contests_owner is Optional.Present) {
      writer.name("contests_owner")
      Contests_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.contests_owner)
    }
    if (value.contests_owner_aggregate is Optional.Present) {
      writer.name("contests_owner_aggregate")
      Contests_aggregate_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.contests_owner_aggregate)
    }
    if (value.created_at is Optional.Present) {
      writer.name("created_at")
      Timestamptz_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.created_at)
    }
    if (value.display_name is Optional.Present) {
      writer.name("display_name")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.display_name)
    }
    if (value.id is Optional.Present) {
      writer.name("id")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.id)
    }
    if (value.max_value is Optional.Present) {
      writer.name("max_value")
      Int_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.max_value)
    }
    if (value.metrics_comparison_type is Optional.Present) {
      writer.name("metrics_comparison_type")
      Metrics_comparison_types_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.metrics_comparison_type)
    }
    if (value.metrics_player_positions is Optional.Present) {
      writer.name("metrics_player_positions")
      Metrics_player_positions_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.metrics_player_positions)
    }
    if (value.metrics_player_positions_aggregate is Optional.Present) {
      writer.name("metrics_player_positions_aggregate")
      Metrics_player_positions_aggregate_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.metrics_player_positions_aggregate)
    }
    if (value.player_stats is Optional.Present) {
      writer.name("player_stats")
      Player_stats_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.player_stats)
    }
    if (value.player_stats_aggregate is Optional.Present) {
      writer.name("player_stats_aggregate")
      Player_stats_aggregate_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.player_stats_aggregate)
    }
    if (value.plural_name is Optional.Present) {
      writer.name("plural_name")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.plural_name)
    }
    if (value.short_name is Optional.Present) {
      writer.name("short_name")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.short_name)
    }
    if (value.sport is Optional.Present) {
      writer.name("sport")
      Sports_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.sport)
    }
    if (value.sport_id is Optional.Present) {
      writer.name("sport_id")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.sport_id)
    }
    if (value.team_sport_metrics is Optional.Present) {
      writer.name("team_sport_metrics")
      Team_sport_metrics_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.team_sport_metrics)
    }
    if (value.team_sport_metrics_aggregate is Optional.Present) {
      writer.name("team_sport_metrics_aggregate")
      Team_sport_metrics_aggregate_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.team_sport_metrics_aggregate)
    }
    if (value.updated_at is Optional.Present) {
      writer.name("updated_at")
      // This is the last key. Each block is independent and skips its field when Absent, so a
      // value with every field Absent writes no keys at all. Once the caller's obj() adds the
      // braces, that becomes {}.
      Timestamptz_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.updated_at)
    }
  }
}
