/*
 * Serializes a leaderboard-view insert row into JSON for a GraphQL mutation, one key per column
 * whose Optional is Present. Unlike the filter adapters, most columns take raw scalar values:
 * Boolean and String fields use the nullable built-in adapters, and the rest go through
 * NullableAnyAdapter, which writes whatever value the field holds according to its runtime JSON
 * kind. The only nested object is participant_group, written through its own insert adapter
 * wrapped in obj().
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.vellazo.type.Matchup_pool_tournament_leaderboard_view_insert_input

object Matchup_pool_tournament_leaderboard_view_insert_input_InputAdapter : Adapter<Matchup_pool_tournament_leaderboard_view_insert_input> {
  /**
   * Insert inputs are sent, never received, so decoding throws an IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Matchup_pool_tournament_leaderboard_view_insert_input = throw
      IllegalStateException("Input type used in output position")

  /**
   * Keys appear in the fixed order of the if-checks below and only for Present fields. Example: a
   * value with title = Present("A"), place = Present(null) and everything else Absent writes
   * "place": null then "title": "A" and nothing more, with no surrounding braces, which the caller
   * supplies.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: Matchup_pool_tournament_leaderboard_view_insert_input) {
    // NullableAnyAdapter does no conversion of its own here, so the value in computed_at must
    // already be something the JSON writer can represent, such as a String or Number.
    if (value.computed_at is Optional.Present) {
      writer.name("computed_at")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.computed_at)
    }
    if (value.created_at is Optional.Present) {
      writer.name("created_at")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.created_at)
    }
    // Boolean and String columns use NullableBooleanAdapter and NullableStringAdapter, which write
    // a JSON null for Present(null) and the literal value otherwise.
    if (value.is_tie_result is Optional.Present) {
      writer.name("is_tie_result")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.is_tie_result)
    }
    if (value.matchup_id is Optional.Present) {
      writer.name("matchup_id")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.matchup_id)
    }
    if (value.number_of_participants is Optional.Present) {
      writer.name("number_of_participants")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.number_of_participants)
    }
    // participant_group is a nested relationship insert; obj() opens and closes its object, and
    // nullable() lets Present(null) write a null instead of an object.
    if (value.participant_group is Optional.Present) {
      writer.name("participant_group")
      Matchup_participant_group_obj_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.participant_group)
    }
    if (value.participant_group_id is Optional.Present) {
      writer.name("participant_group_id")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.participant_group_id)
    }
    // place and every amount, tier and reward field below are sent through NullableAnyAdapter, so
    // this adapter places no type constraint on them beyond being writable as JSON.
    if (value.place is Optional.Present) {
      writer.name("place")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.place)
    }
    if (value.place_override is Optional.Present) {
      writer.name("place_override")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.place_override)
    }
    if (value.pool_fee_amount is Optional.Present) {
      writer.name("pool_fee_amount")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.pool_fee_amount)
    }
    if (value.pool_net_amount is Optional.Present) {
      writer.name("pool_net_amount")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.pool_net_amount)
    }
    if (value.pool_net_amount_complete is Optional.Present) {
      writer.name("pool_net_amount_complete")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.pool_net_amount_complete)
    }
    if (value.pool_total_amount is Optional.Present) {
      writer.name("pool_total_amount")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.pool_total_amount)
    }
    if (value.reward_tier_fee_amount is Optional.Present) {
      writer.name("reward_tier_fee_amount")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.reward_tier_fee_amount)
    }
    if (value.reward_tier_net_amount is Optional.Present) {
      writer.name("reward_tier_net_amount")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.reward_tier_net_amount)
    }
    if (value.reward_tier_total_amount is Optional.Present) {
      writer.name("reward_tier_total_amount")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.reward_tier_total_amount)
    }
    if (value.reward_tier_value is Optional.Present) {
      writer.name("reward_tier_value")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.reward_tier_value)
    }
    if (value.reward_type is Optional.Present) {
      writer.name("reward_type")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.reward_type)
    }
    if (value.reward_value is Optional.Present) {
      writer.name("reward_value")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.reward_value)
    }
    if (value.reward_value_complete is Optional.Present) {
      writer.name("reward_value_complete")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.reward_value_complete)
    }
    if (value.title is Optional.Present) {
      writer.name("title")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.title)
    }
    if (value.user_has_score is Optional.Present) {
      writer.name("user_has_score")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.user_has_score)
    }
    // user_score goes out as a String, while user_score_attempt below is written through
    // NullableAnyAdapter.
    if (value.user_score is Optional.Present) {
      writer.name("user_score")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.user_score)
    }
    if (value.user_score_attempt is Optional.Present) {
      writer.name("user_score_attempt")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.user_score_attempt)
    }
  }
}
