/*
 * Serializes a boolean filter over the user reward view into request JSON and refuses decoding.
 * Each field is optional and is emitted only when Optional.Present, in the fixed order of the
 * checks below. The _and, _or and _not combinators recurse into this same adapter, and
 * participant_group_user hands off to the participant-group-user filter adapter. The remaining
 * columns use comparison adapters chosen by column kind: numeric for amounts and the pot, uuid for
 * ids and bigint for user counts. The caller opens and closes the surrounding JSON object.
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
import com.vellazo.type.Matchup_user_reward_view_bool_exp

object Matchup_user_reward_view_bool_exp_InputAdapter : Adapter<Matchup_user_reward_view_bool_exp> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Matchup_user_reward_view_bool_exp {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * For example, a value with only matchup_id Present and every other field Absent produces one
   * key, matchup_id, holding the uuid comparison object, and the enclosing obj() wrapper adds the
   * braces around it.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Matchup_user_reward_view_bool_exp,
  ) {
    // _and and _or are lists of nested filters, and obj() wraps each element into its own object;
    // Present(emptyList()) writes an empty array.
    if(value._and is Optional.Present) {
      writer.name("_and")
      Matchup_user_reward_view_bool_exp_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value._and)
    }
    if(value._not is Optional.Present) {
      writer.name("_not")
      Matchup_user_reward_view_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value._not)
    }
    if(value._or is Optional.Present) {
      writer.name("_or")
      Matchup_user_reward_view_bool_exp_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value._or)
    }
    if(value.amount_at_stake is Optional.Present) {
      writer.name("amount_at_stake")
      Numeric_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.amount_at_stake)
    }
    if(value.amount_to_reward is Optional.Present) {
      writer.name("amount_to_reward")
      Numeric_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.amount_to_reward)
    }
    if(value.fee_amount is Optional.Present) {
      writer.name("fee_amount")
      Numeric_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.fee_amount)
    }
    if(value.matchup_id is Optional.Present) {
      writer.name("matchup_id")
      Uuid_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.matchup_id)
    }
    if(value.participant_group_id is Optional.Present) {
      writer.name("participant_group_id")
      Uuid_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.participant_group_id)
    }
    if(value.participant_group_user is Optional.Present) {
      writer.name("participant_group_user")
      // This nested filter is a different expression type, so it is delegated to its own adapter
      // wrapped by obj().
      Matchup_participant_group_user_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.participant_group_user)
    }
    if(value.participant_group_user_id is Optional.Present) {
      writer.name("participant_group_user_id")
      Uuid_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.participant_group_user_id)
    }
    if(value.total_pot is Optional.Present) {
      writer.name("total_pot")
      Numeric_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.total_pot)
    }
    if(value.total_users_in_group is Optional.Present) {
      writer.name("total_users_in_group")
      // The user counts are compared as bigint rather than numeric, so they go through the bigint
      // comparison adapter.
      Bigint_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.total_users_in_group)
    }
    if(value.total_users_in_matchup is Optional.Present) {
      writer.name("total_users_in_matchup")
      Bigint_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.total_users_in_matchup)
    }
  }
}
