/*
 * Serializes a Matchup_pool_tournament_rewards_totals_view_bool_exp value into JSON and refuses to
 * deserialize one. toJson checks the fields in a fixed order and writes a name and value only for
 * fields that are Optional.Present, handing each value to its own chain of adapters. The three
 * logical fields recurse back into this same object. The method writes only name/value pairs, so
 * its caller must already have opened the enclosing JSON object, as the obj wrapper used for
 * nested fields does.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.vellazo.type.Matchup_pool_tournament_rewards_totals_view_bool_exp

object Matchup_pool_tournament_rewards_totals_view_bool_exp_InputAdapter :
    Adapter<Matchup_pool_tournament_rewards_totals_view_bool_exp> {
  /**
   * Always throws IllegalStateException, so this adapter can write the type but never read it. Any
   * attempt to parse the type from a response fails instead of returning a value.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Matchup_pool_tournament_rewards_totals_view_bool_exp = throw
      IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Matchup_pool_tournament_rewards_totals_view_bool_exp
  ) {
    // Each field follows one pattern. An Absent value leaves the key out entirely, while
    // Present(null) still writes the key followed by a JSON null through the nullable wrapper.
    // present() unwraps the Optional and is only reached after this check, so it never sees
    // Absent.
    if(value._and is Optional.Present) {
      writer.name("_and")
      // This recurses through the same object. list() emits an array and obj(false) wraps each
      // element in its own JSON object without buffering. For example, Present(listOf(a, b))
      // writes "_and":[{...a...},{...b...}], with a and b each serialized by this toJson. Nesting
      // depth is bounded only by how deeply the caller built the value.
      Matchup_pool_tournament_rewards_totals_view_bool_exp_InputAdapter.obj(false).list().nullable().present().toJson(writer, customScalarAdapters, value._and)
    }
    if(value._not is Optional.Present) {
      writer.name("_not")
      // Unlike _and and _or, _not holds a single nested expression, so it is written as one object
      // rather than an array.
      Matchup_pool_tournament_rewards_totals_view_bool_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value._not)
    }
    if(value._or is Optional.Present) {
      writer.name("_or")
      Matchup_pool_tournament_rewards_totals_view_bool_exp_InputAdapter.obj(false).list().nullable().present().toJson(writer, customScalarAdapters, value._or)
    }
    if(value.has_rewards_assinged is Optional.Present) {
      writer.name("has_rewards_assinged")
      // Non-logical fields delegate to a comparison adapter chosen by the field's type. The same
      // adapter object is reused for several fields, for example
      // Numeric_comparison_exp_InputAdapter for every place, amount, balance and total field
      // below.
      Boolean_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.has_rewards_assinged)
    }
    if(value.matchup_id is Optional.Present) {
      writer.name("matchup_id")
      Uuid_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.matchup_id)
    }
    if(value.number_of_paid_attempts is Optional.Present) {
      writer.name("number_of_paid_attempts")
      Int_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.number_of_paid_attempts)
    }
    if(value.number_of_participants is Optional.Present) {
      writer.name("number_of_participants")
      // number_of_participants goes through Bigint_comparison_exp_InputAdapter, while
      // number_of_paid_attempts above goes through Int_comparison_exp_InputAdapter. Changing
      // either field's type therefore means changing its adapter here as well.
      Bigint_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.number_of_participants)
    }
    if(value.participant_group_id is Optional.Present) {
      writer.name("participant_group_id")
      Uuid_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.participant_group_id)
    }
    if(value.place is Optional.Present) {
      writer.name("place")
      Numeric_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.place)
    }
    if(value.place_override is Optional.Present) {
      writer.name("place_override")
      Numeric_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.place_override)
    }
    if(value.pool_fee_amount is Optional.Present) {
      writer.name("pool_fee_amount")
      Numeric_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.pool_fee_amount)
    }
    if(value.pool_net_amount is Optional.Present) {
      writer.name("pool_net_amount")
      Numeric_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.pool_net_amount)
    }
    if(value.pool_net_amount_complete is Optional.Present) {
      writer.name("pool_net_amount_complete")
      Numeric_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.pool_net_amount_complete)
    }
    if(value.pool_total_amount is Optional.Present) {
      writer.name("pool_total_amount")
      Numeric_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.pool_total_amount)
    }
    if(value.reward_tier_fee_amount is Optional.Present) {
      writer.name("reward_tier_fee_amount")
      Numeric_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.reward_tier_fee_amount)
    }
    if(value.reward_tier_net_amount is Optional.Present) {
      writer.name("reward_tier_net_amount")
      Numeric_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.reward_tier_net_amount)
    }
    if(value.reward_tier_net_amount_complete is Optional.Present) {
      writer.name("reward_tier_net_amount_complete")
      Numeric_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.reward_tier_net_amount_complete)
    }
    if(value.reward_tier_total_amount is Optional.Present) {
      writer.name("reward_tier_total_amount")
      Numeric_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.reward_tier_total_amount)
    }
    if(value.reward_tier_value is Optional.Present) {
      writer.name("reward_tier_value")
      Numeric_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.reward_tier_value)
    }
    if(value.reward_type is Optional.Present) {
      writer.name("reward_type")
      String_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.reward_type)
    }
    if(value.title is Optional.Present) {
      writer.name("title")
      String_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.title)
    }
    if(value.total_balance is Optional.Present) {
      writer.name("total_balance")
      Numeric_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.total_balance)
    }
    if(value.total_collected is Optional.Present) {
      writer.name("total_collected")
      Numeric_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.total_collected)
    }
    // This is the last key written. The keys always come out in the order of these checks, however
    // the value was built, so reordering the blocks changes only the key order in the output.
    if(value.type is Optional.Present) {
      writer.name("type")
      String_comparison_exp_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.type)
    }
  }
}
