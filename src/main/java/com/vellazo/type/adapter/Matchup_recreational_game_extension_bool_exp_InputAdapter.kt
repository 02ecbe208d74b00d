/*
 * Serializes a boolean filter for game-extension rows into GraphQL variable JSON; decoding it
 * always throws. Only Present fields are written, in a fixed order. Absent fields are left out,
 * and Present(null) becomes an explicit null. The _and, _or and _not operators feed nested filters
 * back through this same adapter, and the remaining fields delegate to comparison or related-table
 * filter adapters, each wrapped in obj() for its braces.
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
import com.vellazo.type.Matchup_recreational_game_extension_bool_exp

object Matchup_recreational_game_extension_bool_exp_InputAdapter :
    Adapter<Matchup_recreational_game_extension_bool_exp> {
  /**
   * This adapter only writes; a filter appearing in a response is treated as a usage error.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Matchup_recreational_game_extension_bool_exp = throw
      IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Matchup_recreational_game_extension_bool_exp,
  ) {
    // _and = Present(listOf(f1, f2)) emits "_and":[{...},{...}]. Each element is serialized
    // recursively by this object, so the nesting depth follows the data.
    if (value._and is Optional.Present) {
      writer.name("_and")
      Matchup_recreational_game_extension_bool_exp_InputAdapter.obj().list().nullable().present().toJson(writer,
          customScalarAdapters, value._and)
    }
    if (value._not is Optional.Present) {
      writer.name("_not")
      Matchup_recreational_game_extension_bool_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value._not)
    }
    if (value._or is Optional.Present) {
      writer.name("_or")
      Matchup_recreational_game_extension_bool_exp_InputAdapter.obj().list().nullable().present().toJson(writer,
          customScalarAdapters, value._or)
    }
    // buy_in_amount is filtered with a numeric comparison expression, the same adapter that the
    // game-detail filter uses for handicap.
    if (value.buy_in_amount is Optional.Present) {
      writer.name("buy_in_amount")
      Numeric_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.buy_in_amount)
    }
    if (value.created_at is Optional.Present) {
      writer.name("created_at")
      Timestamptz_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.created_at)
    }
    if (value.game is Optional.Present) {
      writer.name("game")
      Games_irl_bool_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.game)
    }
    if (value.game_id is Optional.Present) {
      writer.name("game_id")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.game_id)
    }
    // matchup_id is compared as a UUID, while game_id and tenant_id use string comparisons.
    if (value.matchup_id is Optional.Present) {
      writer.name("matchup_id")
      Uuid_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.matchup_id)
    }
    if (value.tenant_id is Optional.Present) {
      writer.name("tenant_id")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.tenant_id)
    }
    if (value.updated_at is Optional.Present) {
      writer.name("updated_at")
      Timestamptz_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.updated_at)
    }
    if (value.user_ranking is Optional.Present) {
      writer.name("user_ranking")
      // user_ranking nests a filter on a related view, so its keys are written by that view's
      // adapter inside the braces added by obj().
      Matchup_participant_group_user_ranking_view_bool_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.user_ranking)
    }
  }
}
