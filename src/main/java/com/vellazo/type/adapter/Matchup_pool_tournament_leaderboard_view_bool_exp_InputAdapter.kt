/*
 * Turns a leaderboard-view boolean filter expression into JSON for a GraphQL request. toJson
 * writes only the fields whose Optional is Present, in a fixed order, so an all-Absent value adds
 * no keys to whatever object its caller opened. The logical operators recurse into this same
 * adapter, while each column field is handed to a comparison adapter chosen by its type, such as
 * Numeric, String, Uuid or Timestamptz. Every nested value goes through obj(), which opens and
 * closes the JSON object around the inner adapter's pairs, since toJson here writes pairs without
 * braces.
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
import com.vellazo.type.Matchup_pool_tournament_leaderboard_view_bool_exp

object Matchup_pool_tournament_leaderboard_view_bool_exp_InputAdapter : Adapter<Matchup_pool_tournament_leaderboard_view_bool_exp> {
  /**
   * Filters are input-only; decoding one from a response is unsupported and fails immediately.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Matchup_pool_tournament_leaderboard_view_bool_exp = throw IllegalStateException("Input type used in output position")

  /**
   * Writes only name/value pairs, so the caller must already have begun an object, which wrapping
   * with obj() does. Example: with _not = Present(null), title = Present(x) and everything else
   * Absent, the output is "_not": null followed by "title": {...}, and every Absent field is
   * skipped.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: Matchup_pool_tournament_leaderboard_view_bool_exp) {
    // _and and _or take a list of nested expressions, each serialized by this same object through
    // obj(), so recursion depth follows the nesting of the filter tree; a Present empty list
    // writes an empty JSON array.
    if (value._and is Optional.Present) {
      writer.name("_and")
      Matchup_pool_tournament_leaderboard_view_bool_exp_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value._and)
    }
    // _not holds a single nested expression rather than a list, and Present(null) writes a JSON
    // null for it.
    if (value._not is Optional.Present) {
      writer.name("_not")
      Matchup_pool_tournament_leaderboard_view_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value._not)
    }
    if (value._or is Optional.Present) {
      writer.name("_or")
      Matchup_pool_tournament_leaderboard_view_bool_exp_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value._or)
    }
    // From here on each column maps to one comparison adapter, and fields of the same kind share
    // it, e.g. computed_at and created_at both use Timestamptz_comparison_exp_InputAdapter.
    if (value.computed_at is Optional.Present) {
      writer.name("computed_at")
      Timestamptz_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.computed_at)
    }
    if (value.created_at is Optional.Present) {
      writer.name("created_at")
      Timestamptz_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.created_at)
    }
    if (value.is_tie_result is Optional.Present) {
      writer.name("is_tie_result")
      Boolean_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.is_tie_result)
    }
    if (value.matchup_id is Optional.Present) {
      writer.name("matchup_id")
      Uuid_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.matchup_id)
    }
    if (value.number_of_participants is Optional.Present) {
      writer.name("number_of_participants")
      Bigint_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.number_of_participants)
    }
    // participant_group nests a filter of a different type, delegating to
    // Matchup_participant_group_bool_exp_InputAdapter rather than to a comparison adapter.
    if (value.participant_group is Optional.Present) {
      writer.name("participant_group")
      Matchup_participant_group_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.participant_group)
    }
    if (value.participant_group_id is Optional.Present) {
      writer.name("participant_group_id")
      Uuid_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.participant_group_id)
    }
    // From place through user_score_attempt most columns use Numeric comparisons; reward_type,
    // title and user_score use String comparisons and user_has_score uses Boolean ones, so
    // changing a column's type means swapping the adapter here to match.
    if (value.place is Optional.Present) {
      writer.name("place")
      Numeric_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.place)
    }
    if (value.place_override is Optional.Present) {
      writer.name("place_override")
      Numeric_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.place_override)
    }
    if (value.pool_fee_amount is Optional.Present) {
      writer.name("pool_fee_amount")
      Numeric_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.pool_fee_amount)
    }
    if (value.pool_net_amount is Optional.Present) {
      writer.name("pool_net_amount")
      Numeric_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.pool_net_amount)
    }
    if (value.pool_net_amount_complete is Optional.Present) {
      writer.name("pool_net_amount_complete")
      Numeric_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.pool_net_amount_complete)
    }
    if (value.pool_total_amount is Optional.Present) {
      writer.name("pool_total_amount")
      Numeric_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.pool_total_amount)
    }
    if (value.reward_tier_fee_amount is Optional.Present) {
      writer.name("reward_tier_fee_amount")
      Numeric_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.reward_tier_fee_amount)
    }
    if (value.reward_tier_net_amount is Optional.Present) {
      writer.name("reward_tier_net_amount")
      Numeric_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.reward_tier_net_amount)
    }
    if (value.reward_tier_total_amount is Optional.Present) {
      writer.name("reward_tier_total_amount")
      Numeric_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.reward_tier_total_amount)
    }
    if (value.reward_tier_value is Optional.Present) {
      writer.name("reward_tier_value")
      Numeric_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.reward_tier_value)
    }
    if (value.reward_type is Optional.Present) {
      writer.name("reward_type")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.reward_type)
    }
    if (value.reward_value is Optional.Present) {
      writer.name("reward_value")
      Numeric_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.reward_value)
    }
    if (value.reward_value_complete is Optional.Present) {
      writer.name("reward_value_complete")
      Numeric_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.reward_value_complete)
    }
    if (value.title is Optional.Present) {
      writer.name("title")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.title)
    }
    if (value.user_has_score is Optional.Present) {
      writer.name("user_has_score")
      Boolean_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.user_has_score)
    }
    // user_score is compared as a String, unlike user_score_attempt below, which uses Numeric.
    if (value.user_score is Optional.Present) {
      writer.name("user_score")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.user_score)
    }
    // Last key written; the method emits no closing brace itself, leaving that to the obj()
    // wrapper or another caller.
    if (value.user_score_attempt is Optional.Present) {
      writer.name("user_score_attempt")
      Numeric_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.user_score_attempt)
    }
  }
}
