/*
 * Serializes a new games_matchup_team row for an insert mutation into JSON name/value pairs.
 * Scalar columns are written directly with built-in nullable adapters. Relationship fields go to
 * nested insert adapters instead: one for the single parent matchup, and array-relationship
 * adapters for referrals, team users and shares, so related rows can be inserted in the same
 * request. Each field is optional and is omitted when Absent. Reading throws.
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
import com.vellazo.type.Games_matchup_team_insert_input

internal object Games_matchup_team_insert_input_InputAdapter : Adapter<Games_matchup_team_insert_input> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Games_matchup_team_insert_input = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Games_matchup_team_insert_input,
  ) {
    if (value.games_matchup is Optional.Present) {
      writer.name("games_matchup")
      // games_matchup and games_matchup_id are independent keys. Both are written if both are
      // Present, and nothing here checks that they agree.
      Games_matchup_obj_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.games_matchup)
    }
    if (value.games_matchup_id is Optional.Present) {
      writer.name("games_matchup_id")
      // games_matchup_id and id go through NullableAnyAdapter instead of a column-specific
      // adapter. Whatever value the field holds is written as-is by that generic adapter, and
      // Present(null) writes null.
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.games_matchup_id)
    }
    if (value.games_matchup_team_referrals is Optional.Present) {
      writer.name("games_matchup_team_referrals")
      Referrals_arr_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.games_matchup_team_referrals)
    }
    if (value.games_matchup_team_users is Optional.Present) {
      writer.name("games_matchup_team_users")
      Games_matchup_team_user_arr_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.games_matchup_team_users)
    }
    if (value.id is Optional.Present) {
      writer.name("id")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.id)
    }
    if (value.is_winning is Optional.Present) {
      writer.name("is_winning")
      // In the filter adapter, is_winning is a comparison object; an insert writes it as a plain
      // boolean, and writes outcome likewise as a plain string.
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.is_winning)
    }
    if (value.outcome is Optional.Present) {
      writer.name("outcome")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.outcome)
    }
    if (value.shares is Optional.Present) {
      writer.name("shares")
      // shares is the last key. An input with every field Absent writes no keys at all and leaves
      // the enclosing object empty.
      Social_shares_arr_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.shares)
    }
  }
}
