/*
 * Turns a boolean filter over group-user rows into JSON, for use as a query input only. The three
 * logical keys _and, _or and _not feed nested filters back into this same adapter, so trees of
 * conditions of any depth are written by recursion. Every other key hands its value to the
 * comparison or relation adapter for that column. Each key is written only when its Optional is
 * Present, so a filter with every field Absent produces an empty object, which the caller wraps in
 * braces through obj().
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
import com.vellazo.type.Matchup_participant_group_user_bool_exp

object Matchup_participant_group_user_bool_exp_InputAdapter :
  Adapter<Matchup_participant_group_user_bool_exp> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Matchup_participant_group_user_bool_exp {
    // Filters are never read from a response, so decoding one fails immediately.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Matchup_participant_group_user_bool_exp
  ) {
    if (value._and is Optional.Present) {
      writer.name("_and")
      // this.obj() re-enters the current adapter for each list element, giving each sub-filter its
      // own braces. For example, _and = Present(listOf(a, b)) writes "_and": [{...a...},
      // {...b...}], and an empty list writes [].
      this.obj().list().nullable().present().toJson(writer,
          customScalarAdapters, (value._and as Optional.Present))
    }
    if (value._not is Optional.Present) {
      writer.name("_not")
      // _not holds a single nested filter rather than a list, so only obj() and nullable() wrap
      // the recursive call.
      this.obj().nullable().present().toJson(writer,
          customScalarAdapters, (value._not as Optional.Present))
    }
    if (value._or is Optional.Present) {
      writer.name("_or")
      this.obj().list().nullable().present().toJson(writer,
          customScalarAdapters, (value._or as Optional.Present))
    }
    if (value.cash_wager is Optional.Present) {
      writer.name("cash_wager")
      // Relation keys such as cash_wager take the related table's own filter type, so conditions
      // on joined rows are built by that table's adapter.
      Matchup_user_reward_view_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, (value.cash_wager as Optional.Present))
    }
    if (value.created_at is Optional.Present) {
      writer.name("created_at")
      // Column keys take comparison expressions that match the column type, here a timestamp
      // comparison. group_id, id, matchup_id and user_id all share the UUID comparison adapter.
      Timestamptz_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, (value.created_at as Optional.Present))
    }
    if (value.group is Optional.Present) {
      writer.name("group")
      Matchup_participant_group_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, (value.group as Optional.Present))
    }
    if (value.group_id is Optional.Present) {
      writer.name("group_id")
      Uuid_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, (value.group_id as Optional.Present))
    }
    if (value.id is Optional.Present) {
      writer.name("id")
      Uuid_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, (value.id as Optional.Present))
    }
    if (value.matchup_id is Optional.Present) {
      writer.name("matchup_id")
      Uuid_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, (value.matchup_id as Optional.Present))
    }
    if (value.tenant_reward is Optional.Present) {
      writer.name("tenant_reward")
      Matchup_tenant_reward_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, (value.tenant_reward as Optional.Present))
    }
    if (value.transaction_aux is Optional.Present) {
      writer.name("transaction_aux")
      Matchup_user_transactions_view_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, (value.transaction_aux as Optional.Present))
    }
    if (value.transactions_balance is Optional.Present) {
      writer.name("transactions_balance")
      Numeric_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, (value.transactions_balance as Optional.Present))
    }
    if (value.updated_at is Optional.Present) {
      writer.name("updated_at")
      Timestamptz_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, (value.updated_at as Optional.Present))
    }
    if (value.user is Optional.Present) {
      writer.name("user")
      Users_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, (value.user as Optional.Present))
    }
    if (value.user_id is Optional.Present) {
      writer.name("user_id")
      Uuid_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, (value.user_id as Optional.Present))
    }
    if (value.user_score is Optional.Present) {
      writer.name("user_score")
      // user_score nests the score-details filter, which its own adapter writes in full, so one
      // filter can also constrain a user's score rows.
      Matchup_participant_group_user_score_details_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, (value.user_score as Optional.Present))
    }
  }
}
