/*
 * Writes a Referrals_bool_exp filter tree as JSON object fields for a GraphQL request, and refuses
 * to parse one. Each field is checked on its own: Absent fields are skipped, and Present fields
 * are written under their name through an adapter chain built on that field's comparison or
 * relation adapter. _and, _or and _not pass nested Referrals_bool_exp values back into this same
 * adapter, so the call depth grows with the nesting of the filter. Keys come out in the fixed
 * order of the checks below, not in the order they were set.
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
import com.vellazo.type.Referrals_bool_exp

object Referrals_bool_exp_InputAdapter : Adapter<Referrals_bool_exp> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Referrals_bool_exp {
    // Filters are only sent, never received, so reading one fails straight away.
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * The writer must already be inside an open JSON object, because no beginObject or endObject
   * call is made here; obj() around this adapter supplies them, as the recursive calls below show.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Referrals_bool_exp,
  ) {
    // Each Present field follows the same two steps, name then value; the name must come first or
    // the value would have no key.
    if (value._and is Optional.Present) {
      writer.name("_and")
      // The chain reads inside out: obj() opens and closes one object per element, list() wraps
      // the elements in a JSON array, nullable() writes null for a null list, and present()
      // unwraps the Optional. For example, _and = Present(listOf(a, b)) writes "_and": [{...a...},
      // {...b...}].
      Referrals_bool_exp_InputAdapter.obj().list().nullable().present().toJson(writer,
          customScalarAdapters, value._and)
    }
    // _not holds a single nested filter, so unlike _and and _or its chain has no list().
    if (value._not is Optional.Present) {
      writer.name("_not")
      Referrals_bool_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value._not)
    }
    // _or uses the same list chain as _and; an empty list writes "_or": [] rather than leaving the
    // key out.
    if (value._or is Optional.Present) {
      writer.name("_or")
      Referrals_bool_exp_InputAdapter.obj().list().nullable().present().toJson(writer,
          customScalarAdapters, value._or)
    }
    // Relation fields such as contest pass a nested filter on another table to that table's own
    // adapter, wrapped in obj() so it gets its own braces.
    if (value.contest is Optional.Present) {
      writer.name("contest")
      Contests_bool_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.contest)
    }
    // Columns ending in _id are compared through the UUID comparison adapter; Present(null) writes
    // "contest_id": null rather than skipping the key.
    if (value.contest_id is Optional.Present) {
      writer.name("contest_id")
      Uuid_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.contest_id)
    }
    if (value.contest_irl_id is Optional.Present) {
      writer.name("contest_irl_id")
      Uuid_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.contest_irl_id)
    }
    // Timestamps use their own comparison adapter, which updated_at at the end shares.
    if (value.created_at is Optional.Present) {
      writer.name("created_at")
      Timestamptz_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.created_at)
    }
    if (value.games_matchup is Optional.Present) {
      writer.name("games_matchup")
      Games_matchup_bool_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.games_matchup)
    }
    if (value.games_matchup_id is Optional.Present) {
      writer.name("games_matchup_id")
      Uuid_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.games_matchup_id)
    }
    if (value.games_matchup_team_id is Optional.Present) {
      writer.name("games_matchup_team_id")
      Uuid_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.games_matchup_team_id)
    }
    // group and group_id are independent checks, so both, one or neither may be written.
    if (value.group is Optional.Present) {
      writer.name("group")
      Social_groups_bool_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.group)
    }
    if (value.group_id is Optional.Present) {
      writer.name("group_id")
      Uuid_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.group_id)
    }
    if (value.id is Optional.Present) {
      writer.name("id")
      Uuid_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.id)
    }
    // The played_ fields mirror the contest and matchup fields above under separate keys, each
    // written only when Present.
    if (value.played_contest is Optional.Present) {
      writer.name("played_contest")
      Contests_bool_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.played_contest)
    }
    if (value.played_contest_id is Optional.Present) {
      writer.name("played_contest_id")
      Uuid_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.played_contest_id)
    }
    if (value.played_contest_irl is Optional.Present) {
      writer.name("played_contest_irl")
      Contests_irl_bool_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.played_contest_irl)
    }
    if (value.played_contest_irl_id is Optional.Present) {
      writer.name("played_contest_irl_id")
      Uuid_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.played_contest_irl_id)
    }
    if (value.played_games_matchup is Optional.Present) {
      writer.name("played_games_matchup")
      Games_matchup_bool_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.played_games_matchup)
    }
    if (value.played_games_matchup_id is Optional.Present) {
      writer.name("played_games_matchup_id")
      Uuid_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.played_games_matchup_id)
    }
    if (value.promotion_code_id is Optional.Present) {
      writer.name("promotion_code_id")
      Uuid_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.promotion_code_id)
    }
    // Text columns such as referred_by_display_name, referred_email, referred_phone_number and
    // referred_username all go through the string comparison adapter.
    if (value.referred_by_display_name is Optional.Present) {
      writer.name("referred_by_display_name")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.referred_by_display_name)
    }
    if (value.referred_by_id is Optional.Present) {
      writer.name("referred_by_id")
      Uuid_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.referred_by_id)
    }
    // referred_by_user and referred_user each nest a users filter through the same users adapter.
    if (value.referred_by_user is Optional.Present) {
      writer.name("referred_by_user")
      Users_bool_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.referred_by_user)
    }
    if (value.referred_email is Optional.Present) {
      writer.name("referred_email")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.referred_email)
    }
    if (value.referred_phone_number is Optional.Present) {
      writer.name("referred_phone_number")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.referred_phone_number)
    }
    if (value.referred_user is Optional.Present) {
      writer.name("referred_user")
      Users_bool_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.referred_user)
    }
    if (value.referred_user_id is Optional.Present) {
      writer.name("referred_user_id")
      Uuid_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.referred_user_id)
    }
    if (value.referred_username is Optional.Present) {
      writer.name("referred_username")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.referred_username)
    }
    // sign_up_completed is the only boolean column here and uses the boolean comparison adapter,
    // which the aggregate bool_or predicate also uses.
    if (value.sign_up_completed is Optional.Present) {
      writer.name("sign_up_completed")
      Boolean_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.sign_up_completed)
    }
    if (value.sports_matchup is Optional.Present) {
      writer.name("sports_matchup")
      Sports_matchup_bool_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.sports_matchup)
    }
    if (value.sports_matchup_id is Optional.Present) {
      writer.name("sports_matchup_id")
      Uuid_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.sports_matchup_id)
    }
    if (value.sports_matchup_team_id is Optional.Present) {
      writer.name("sports_matchup_team_id")
      Uuid_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.sports_matchup_team_id)
    }
    // transaction nests a filter on transactions, while transaction_id only compares its UUID.
    if (value.transaction is Optional.Present) {
      writer.name("transaction")
      Transactions_bool_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.transaction)
    }
    if (value.transaction_id is Optional.Present) {
      writer.name("transaction_id")
      Uuid_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.transaction_id)
    }
    // updated_at is the last key checked, so when it is Present it ends the object.
    if (value.updated_at is Optional.Present) {
      writer.name("updated_at")
      Timestamptz_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.updated_at)
    }
  }
}
