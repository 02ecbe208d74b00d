/*
 * Serializes a boolean filter over user game scores into JSON, writing one field per Present entry
 * and nothing for Absent ones, always in the order from _and down to user_id. The logical
 * operators _and, _or and _not call back into this same adapter, so a filter can nest to any
 * depth, and obj() wraps each nested filter in its own object. Column filters go to per-type
 * comparison adapters, and relation filters (matchup, score_details_links) go to the filter
 * adapters of related types. fromJson always throws, since this type is only sent.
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
import com.vellazo.type.User_game_scores_bool_exp

internal object User_game_scores_bool_exp_InputAdapter : Adapter<User_game_scores_bool_exp> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): User_game_scores_bool_exp =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: User_game_scores_bool_exp,
  ) {
    // For example, _and = Present(listOf(a, b)) writes "_and": [{…a…}, {…b…}]: list() emits the
    // array, and obj() opens and closes each element's object around the recursive toJson call.
    // The recursion stops at filters whose logical fields are all Absent.
    if (value._and is Optional.Present) {
      writer.name("_and")
      User_game_scores_bool_exp_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters,
          value._and)
    }
    // _not holds one filter rather than a list, so it is wrapped by obj() alone.
    if (value._not is Optional.Present) {
      writer.name("_not")
      User_game_scores_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value._not)
    }
    if (value._or is Optional.Present) {
      writer.name("_or")
      User_game_scores_bool_exp_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters,
          value._or)
    }
    // Each column filter is itself an object, so obj() frames it, and nullable() turns
    // Present(null) into an explicit JSON null.
    if (value.created_at is Optional.Present) {
      writer.name("created_at")
      Timestamptz_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.created_at)
    }
    if (value.game_id is Optional.Present) {
      writer.name("game_id")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.game_id)
    }
    if (value.id is Optional.Present) {
      writer.name("id")
      Uuid_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.id)
    }
    if (value.is_final is Optional.Present) {
      writer.name("is_final")
      Boolean_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.is_final)
    }
    if (value.matchup is Optional.Present) {
      writer.name("matchup")
      Matchup_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.matchup)
    }
    if (value.matchup_id is Optional.Present) {
      writer.name("matchup_id")
      // id, matchup_id and user_id share the Uuid comparison adapter, while game_id and tenant_id
      // share the String one.
      Uuid_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.matchup_id)
    }
    if (value.metadata is Optional.Present) {
      writer.name("metadata")
      Jsonb_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.metadata)
    }
    if (value.score is Optional.Present) {
      writer.name("score")
      Numeric_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.score)
    }
    if (value.score_details_links is Optional.Present) {
      writer.name("score_details_links")
      User_game_score_matchup_score_details_link_bool_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.score_details_links)
    }
    // score_details_links_aggregate uses a separate aggregate filter adapter from the plain
    // score_details_links filter above.
    if (value.score_details_links_aggregate is Optional.Present) {
      writer.name("score_details_links_aggregate")
      User_game_score_matchup_score_details_link_aggregate_bool_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.score_details_links_aggregate)
    }
    if (value.source is Optional.Present) {
      writer.name("source")
      User_game_score_source_enum_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.source)
    }
    if (value.tenant_id is Optional.Present) {
      writer.name("tenant_id")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.tenant_id)
    }
    if (value.user_id is Optional.Present) {
      writer.name("user_id")
      Uuid_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.user_id)
    }
  }
}
