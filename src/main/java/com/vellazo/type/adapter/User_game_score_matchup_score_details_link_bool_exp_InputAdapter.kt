/*
 * Writes a boolean filter expression over the score-details link as JSON and throws on read. It is
 * recursive: _and, _or and _not hold values of this same type and are serialized by this same
 * adapter. The remaining keys hand column conditions to comparison or related-table filter
 * adapters. All keys are optional, so an all-Absent value adds no keys.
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
import com.vellazo.type.User_game_score_matchup_score_details_link_bool_exp

object User_game_score_matchup_score_details_link_bool_exp_InputAdapter : Adapter<User_game_score_matchup_score_details_link_bool_exp> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): User_game_score_matchup_score_details_link_bool_exp {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: User_game_score_matchup_score_details_link_bool_exp,
  ) {
    // Recursion depth equals how deeply the value is nested. For example, _and = Present(listOf(a,
    // b)) writes "_and": [{...a}, {...b}], with each element opening its own braces through obj().
    if (value._and is Optional.Present) {
      writer.name("_and")
      User_game_score_matchup_score_details_link_bool_exp_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value._and)
    }
    // _not takes a single nested expression, not a list, so it has no list() step.
    if (value._not is Optional.Present) {
      writer.name("_not")
      User_game_score_matchup_score_details_link_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value._not)
    }
    if (value._or is Optional.Present) {
      writer.name("_or")
      User_game_score_matchup_score_details_link_bool_exp_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value._or)
    }
    // attempt uses a numeric comparison, while group_id and user_game_score_id below both use the
    // UUID comparison adapter.
    if (value.attempt is Optional.Present) {
      writer.name("attempt")
      Numeric_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.attempt)
    }
    if (value.group_id is Optional.Present) {
      writer.name("group_id")
      Uuid_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.group_id)
    }
    if (value.score_details is Optional.Present) {
      writer.name("score_details")
      Matchup_participant_group_score_details_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.score_details)
    }
    // user_game_score nests another table's boolean expression object, written by that table's own
    // adapter.
    if (value.user_game_score is Optional.Present) {
      writer.name("user_game_score")
      User_game_scores_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.user_game_score)
    }
    if (value.user_game_score_id is Optional.Present) {
      writer.name("user_game_score_id")
      Uuid_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.user_game_score_id)
    }
  }
}
