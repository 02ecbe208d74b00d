/*
 * Serializes the main boolean filter for games_matchup_team rows into JSON, with one optional key
 * per field, written in the fixed order the code lists them. The adapter is recursive. _and and
 * _or hold lists of this same filter type and _not holds one, so nested filters call back into
 * this same object, and each level opens its own JSON object through obj(). Other keys hand off to
 * comparison adapters or related-table filter adapters. The aggregate filter adapters also call
 * back into this one through their filter key. Every key is skipped when Absent, and reading
 * throws.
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
import com.vellazo.type.Games_matchup_team_bool_exp

internal object Games_matchup_team_bool_exp_InputAdapter : Adapter<Games_matchup_team_bool_exp> {
  /**
   * Filters only travel to the server, so parsing one from a response is rejected at once with
   * IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Games_matchup_team_bool_exp = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Games_matchup_team_bool_exp,
  ) {
    if (value._and is Optional.Present) {
      writer.name("_and")
      // obj().list() writes an array whose elements are each a full filter object. For example,
      // Present(listOf(a, b)) writes "_and": [{...a}, {...b}]. The recursion stops only where the
      // nested filters leave _and, _or and _not Absent.
      Games_matchup_team_bool_exp_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value._and)
    }
    if (value._not is Optional.Present) {
      writer.name("_not")
      // _not takes a single filter rather than a list, so it is wrapped with obj() but not list().
      Games_matchup_team_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value._not)
    }
    if (value._or is Optional.Present) {
      writer.name("_or")
      Games_matchup_team_bool_exp_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value._or)
    }
    if (value.games_matchup is Optional.Present) {
      writer.name("games_matchup")
      // Relationship keys such as games_matchup delegate to the related table's filter adapter,
      // and that adapter decides which nested keys appear.
      Games_matchup_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.games_matchup)
    }
    if (value.games_matchup_id is Optional.Present) {
      writer.name("games_matchup_id")
      Uuid_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.games_matchup_id)
    }
    if (value.games_matchup_team_referrals is Optional.Present) {
      writer.name("games_matchup_team_referrals")
      Referrals_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.games_matchup_team_referrals)
    }
    if (value.games_matchup_team_referrals_aggregate is Optional.Present) {
      writer.name("games_matchup_team_referrals_aggregate")
      // Referrals and team users each come in a plain form and an _aggregate form, and different
      // adapters write the two. Both forms may be Present in the same filter, and then both keys
      // are written.
      Referrals_aggregate_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.games_matchup_team_referrals_aggregate)
    }
    if (value.games_matchup_team_users is Optional.Present) {
      writer.name("games_matchup_team_users")
      Games_matchup_team_user_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.games_matchup_team_users)
    }
    if (value.games_matchup_team_users_aggregate is Optional.Present) {
      writer.name("games_matchup_team_users_aggregate")
      Games_matchup_team_user_aggregate_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.games_matchup_team_users_aggregate)
    }
    if (value.id is Optional.Present) {
      writer.name("id")
      Uuid_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.id)
    }
    if (value.is_winning is Optional.Present) {
      writer.name("is_winning")
      // is_winning is a comparison object, not a bare boolean. It uses the same comparison adapter
      // as the predicate of the bool_and and bool_or filters.
      Boolean_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.is_winning)
    }
    if (value.outcome is Optional.Present) {
      writer.name("outcome")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.outcome)
    }
    if (value.shares is Optional.Present) {
      writer.name("shares")
      Social_shares_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.shares)
    }
    if (value.shares_aggregate is Optional.Present) {
      writer.name("shares_aggregate")
      // shares_aggregate is the last key written. If every field is Absent, nothing is written and
      // the enclosing object stays empty, as {}.
      Social_shares_aggregate_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.shares_aggregate)
    }
  }
}
