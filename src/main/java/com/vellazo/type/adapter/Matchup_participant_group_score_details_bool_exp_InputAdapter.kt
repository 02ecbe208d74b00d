/*
 * Writes a boolean filter expression for score-detail rows into a JSON object, one key per Present
 * field in declaration order, leaving out Absent fields. The combinators call this same adapter
 * again: _and and _or write arrays of nested expressions and _not writes one. A filter tree is
 * therefore written depth-first, as deep as the value is nested. Column fields go to
 * comparison-expression adapters, and relationship fields go to the bool_exp adapters of the
 * related types.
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
import com.vellazo.type.Matchup_participant_group_score_details_bool_exp

object Matchup_participant_group_score_details_bool_exp_InputAdapter : Adapter<Matchup_participant_group_score_details_bool_exp> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Matchup_participant_group_score_details_bool_exp {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: Matchup_participant_group_score_details_bool_exp) {
    if (value._and is Optional.Present) {
      writer.name("_and")
      // obj().list() makes each element its own object inside an array. Example: _and =
      // Present(listOf(a, b)) writes "_and":[{a's keys},{b's keys}], each built by a recursive
      // call to this toJson. A Present null writes null for the whole array.
      Matchup_participant_group_score_details_bool_exp_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value._and)
    }
    if (value._not is Optional.Present) {
      writer.name("_not")
      // _not holds a single nested expression, not a list, so it is written as one object, or null
      // for a Present null.
      Matchup_participant_group_score_details_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value._not)
    }
    if (value._or is Optional.Present) {
      writer.name("_or")
      Matchup_participant_group_score_details_bool_exp_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value._or)
    }
    if (value.attempt is Optional.Present) {
      writer.name("attempt")
      // Every numeric column shares this one comparison adapter, and each field's comparison
      // object is written on its own, so several columns can be limited in the same filter.
      Numeric_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.attempt)
    }
    if (value.charge_buy_in is Optional.Present) {
      writer.name("charge_buy_in")
      Numeric_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.charge_buy_in)
    }
    if (value.created_at is Optional.Present) {
      writer.name("created_at")
      Timestamptz_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.created_at)
    }
    if (value.display_score_override is Optional.Present) {
      writer.name("display_score_override")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.display_score_override)
    }
    if (value.group is Optional.Present) {
      writer.name("group")
      // group hands off to another entity's bool_exp adapter, so the nested filter follows that
      // adapter's keys and rules.
      Matchup_participant_group_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.group)
    }
    if (value.group_id is Optional.Present) {
      writer.name("group_id")
      Uuid_comparison_exp_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.group_id)
    }
    if (value.previous_known_position is Optional.Present) {
      writer.name("previous_known_position")
      Numeric_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.previous_known_position)
    }
    if (value.score is Optional.Present) {
      writer.name("score")
      Numeric_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.score)
    }
    if (value.score_metadata is Optional.Present) {
      writer.name("score_metadata")
      // score_metadata uses the jsonb comparison adapter rather than a string or numeric one.
      Jsonb_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.score_metadata)
    }
    if (value.score_override is Optional.Present) {
      writer.name("score_override")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.score_override)
    }
    if (value.updated_at is Optional.Present) {
      writer.name("updated_at")
      Timestamptz_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.updated_at)
    }
    if (value.user_finished_at is Optional.Present) {
      writer.name("user_finished_at")
      Timestamptz_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.user_finished_at)
    }
    if (value.user_game_score_links is Optional.Present) {
      writer.name("user_game_score_links")
      // The link relationship is filtered here by its own bool_exp adapter, while the next field
      // uses the aggregate adapter for the same relationship; either may be sent alone, or both
      // together.
      User_game_score_matchup_score_details_link_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.user_game_score_links)
    }
    if (value.user_game_score_links_aggregate is Optional.Present) {
      writer.name("user_game_score_links_aggregate")
      User_game_score_matchup_score_details_link_aggregate_bool_exp_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.user_game_score_links_aggregate)
    }
    if (value.user_viewed_at is Optional.Present) {
      writer.name("user_viewed_at")
      // user_viewed_at is the last key. If every field is Absent, this method writes no keys at
      // all, and the obj() wrapping used by this adapter's callers yields {}.
      Timestamptz_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.user_viewed_at)
    }
  }
}
