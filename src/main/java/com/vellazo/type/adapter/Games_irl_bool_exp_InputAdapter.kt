/*
 * Turns a boolean filter over games_irl fields into GraphQL input JSON, with one key per field the
 * caller set. Each block tests for Optional.Present, writes the key and hands the value to the
 * matching comparison or nested-expression adapter. The output order therefore follows the
 * statement order here, and unset fields never appear. The adapter calls itself for _and, _or and
 * _not, and reaches itself again through how_to_win_labels, so filter trees of any depth are
 * written depth-first. fromJson is unsupported because the type is only ever sent.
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
import com.vellazo.type.Games_irl_bool_exp

object Games_irl_bool_exp_InputAdapter : Adapter<Games_irl_bool_exp> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Games_irl_bool_exp {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Games_irl_bool_exp,
  ) {
    // _and takes a list of sub-expressions. obj() is applied to each element before list(), so
    // each element becomes its own JSON object; two conditions produce "_and": [{...}, {...}].
    // Recursion stops at elements whose fields are all Absent, and each of these writes an empty
    // object.
    if (`value`._and is Optional.Present) {
      writer.name("_and")
      Games_irl_bool_exp_InputAdapter.obj().list().nullable().present().toJson(writer,
          customScalarAdapters, `value`._and)
    }
    // _not wraps a single sub-expression rather than a list, so it is written as one object or as
    // null.
    if (`value`._not is Optional.Present) {
      writer.name("_not")
      Games_irl_bool_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, `value`._not)
    }
    if (`value`._or is Optional.Present) {
      writer.name("_or")
      Games_irl_bool_exp_InputAdapter.obj().list().nullable().present().toJson(writer,
          customScalarAdapters, `value`._or)
    }
    // categories filters on related rows through their own expression type, while
    // categories_aggregate just below filters on an aggregate over them. The two checks are
    // independent, so both keys can be written side by side.
    if (`value`.categories is Optional.Present) {
      writer.name("categories")
      Games_categories_irl_bool_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, `value`.categories)
    }
    if (`value`.categories_aggregate is Optional.Present) {
      writer.name("categories_aggregate")
      Games_categories_irl_aggregate_bool_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, `value`.categories_aggregate)
    }
    // created_at and deleted_at use the same Timestamptz comparison adapter, so both keys take the
    // same comparison shape.
    if (`value`.created_at is Optional.Present) {
      writer.name("created_at")
      Timestamptz_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, `value`.created_at)
    }
    if (`value`.deleted_at is Optional.Present) {
      writer.name("deleted_at")
      Timestamptz_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, `value`.deleted_at)
    }
    if (`value`.description is Optional.Present) {
      writer.name("description")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, `value`.description)
    }
    // expiration_hours is the only numeric field and goes through the Int comparison adapter, the
    // same one the count predicate uses.
    if (`value`.expiration_hours is Optional.Present) {
      writer.name("expiration_hours")
      Int_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, `value`.expiration_hours)
    }
    if (`value`.game_id is Optional.Present) {
      writer.name("game_id")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, `value`.game_id)
    }
    // games_matchups, and locations further down, follow the same pairing of a relationship filter
    // and an aggregate filter as categories.
    if (`value`.games_matchups is Optional.Present) {
      writer.name("games_matchups")
      Games_matchup_bool_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, `value`.games_matchups)
    }
    if (`value`.games_matchups_aggregate is Optional.Present) {
      writer.name("games_matchups_aggregate")
      Games_matchup_aggregate_bool_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, `value`.games_matchups_aggregate)
    }
    if (`value`.how_to_win is Optional.Present) {
      writer.name("how_to_win")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, `value`.how_to_win)
    }
    // how_to_win_labels nests a Games_irl_how_to_win_types expression, whose games field nests
    // this type again. The mutual recursion ends only where the caller's value tree ends.
    if (`value`.how_to_win_labels is Optional.Present) {
      writer.name("how_to_win_labels")
      Games_irl_how_to_win_types_bool_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, `value`.how_to_win_labels)
    }
    if (`value`.icon_url is Optional.Present) {
      writer.name("icon_url")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, `value`.icon_url)
    }
    if (`value`.image_bg_url is Optional.Present) {
      writer.name("image_bg_url")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, `value`.image_bg_url)
    }
    if (`value`.image_url is Optional.Present) {
      writer.name("image_url")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, `value`.image_url)
    }
    if (`value`.locations is Optional.Present) {
      writer.name("locations")
      Game_irl_locations_bool_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, `value`.locations)
    }
    if (`value`.locations_aggregate is Optional.Present) {
      writer.name("locations_aggregate")
      Game_irl_locations_aggregate_bool_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, `value`.locations_aggregate)
    }
    // minigame_enabled is the only Boolean comparison here. Most other scalar columns, including
    // ids and URLs, are compared as strings.
    if (`value`.minigame_enabled is Optional.Present) {
      writer.name("minigame_enabled")
      Boolean_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, `value`.minigame_enabled)
    }
    if (`value`.name is Optional.Present) {
      writer.name("name")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, `value`.name)
    }
    if (`value`.provider_id is Optional.Present) {
      writer.name("provider_id")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, `value`.provider_id)
    }
    if (`value`.scoring_unit is Optional.Present) {
      writer.name("scoring_unit")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, `value`.scoring_unit)
    }
    if (`value`.tenant_id is Optional.Present) {
      writer.name("tenant_id")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, `value`.tenant_id)
    }
    if (`value`.track_results is Optional.Present) {
      writer.name("track_results")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, `value`.track_results)
    }
    // track_results_labels is the last key written. If every field is Absent, this method writes
    // nothing, and the enclosing obj() produces {}.
    if (`value`.track_results_labels is Optional.Present) {
      writer.name("track_results_labels")
      Games_irl_track_results_types_bool_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, `value`.track_results_labels)
    }
  }
}
