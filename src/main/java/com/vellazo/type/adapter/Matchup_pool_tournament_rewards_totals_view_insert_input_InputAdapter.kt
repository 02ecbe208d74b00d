/*
 * Turns a Matchup_pool_tournament_rewards_totals_view_insert_input value into JSON name/value
 * pairs and cannot read one back. Unlike
 * Matchup_pool_tournament_rewards_totals_view_bool_exp_InputAdapter, every field here carries a
 * plain value rather than a nested comparison object. As a result no field recurses, and no JSON
 * object is opened beyond the one the caller supplies. Each field is written only when it is
 * Optional.Present, through a nullable scalar adapter chosen per field.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.vellazo.type.Matchup_pool_tournament_rewards_totals_view_insert_input

object Matchup_pool_tournament_rewards_totals_view_insert_input_InputAdapter :
    Adapter<Matchup_pool_tournament_rewards_totals_view_insert_input> {
  /**
   * Always throws, so this adapter is write-only and reading this type from JSON fails with
   * IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Matchup_pool_tournament_rewards_totals_view_insert_input = throw
      IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Matchup_pool_tournament_rewards_totals_view_insert_input
  ) {
    // Absent omits the key, while Present(null) writes the key with a JSON null through the
    // Nullable adapter, so the output tells "not set" apart from "set to null". For example,
    // Present(true) writes "has_rewards_assinged":true.
    if(value.has_rewards_assinged is Optional.Present) {
      writer.name("has_rewards_assinged")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.has_rewards_assinged)
    }
    if(value.matchup_id is Optional.Present) {
      writer.name("matchup_id")
      // NullableAnyAdapter writes the object it is given as a generic JSON value, and this code
      // applies no per-type scalar conversion. matchup_id and the other Any-typed fields below are
      // therefore emitted in whatever form the caller stored them, so a String is written as a
      // JSON string.
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          value.matchup_id)
    }
    if(value.number_of_paid_attempts is Optional.Present) {
      writer.name("number_of_paid_attempts")
      // number_of_paid_attempts is the only field written by NullableIntAdapter, as a JSON number.
      // number_of_participants, just below, goes through NullableAnyAdapter instead, so the two
      // count fields are converted differently.
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          value.number_of_paid_attempts)
    }
    if(value.number_of_participants is Optional.Present) {
      writer.name("number_of_participants")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          value.number_of_participants)
    }
    if(value.participant_group_id is Optional.Present) {
      writer.name("participant_group_id")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          value.participant_group_id)
    }
    if(value.place is Optional.Present) {
      writer.name("place")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          value.place)
    }
    if(value.place_override is Optional.Present) {
      writer.name("place_override")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          value.place_override)
    }
    if(value.pool_fee_amount is Optional.Present) {
      writer.name("pool_fee_amount")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          value.pool_fee_amount)
    }
    if(value.pool_net_amount is Optional.Present) {
      writer.name("pool_net_amount")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          value.pool_net_amount)
    }
    if(value.pool_net_amount_complete is Optional.Present) {
      writer.name("pool_net_amount_complete")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          value.pool_net_amount_complete)
    }
    if(value.pool_total_amount is Optional.Present) {
      writer.name("pool_total_amount")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          value.pool_total_amount)
    }
    if(value.reward_tier_fee_amount is Optional.Present) {
      writer.name("reward_tier_fee_amount")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          value.reward_tier_fee_amount)
    }
    if(value.reward_tier_net_amount is Optional.Present) {
      writer.name("reward_tier_net_amount")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          value.reward_tier_net_amount)
    }
    if(value.reward_tier_net_amount_complete is Optional.Present) {
      writer.name("reward_tier_net_amount_complete")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          value.reward_tier_net_amount_complete)
    }
    if(value.reward_tier_total_amount is Optional.Present) {
      writer.name("reward_tier_total_amount")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          value.reward_tier_total_amount)
    }
    if(value.reward_tier_value is Optional.Present) {
      writer.name("reward_tier_value")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          value.reward_tier_value)
    }
    if(value.reward_type is Optional.Present) {
      writer.name("reward_type")
      // reward_type, title and type are the only fields written with NullableStringAdapter. Apart
      // from has_rewards_assinged and number_of_paid_attempts, all other fields pass through
      // NullableAnyAdapter.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.reward_type)
    }
    if(value.title is Optional.Present) {
      writer.name("title")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.title)
    }
    if(value.total_balance is Optional.Present) {
      writer.name("total_balance")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          value.total_balance)
    }
    if(value.total_collected is Optional.Present) {
      writer.name("total_collected")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          value.total_collected)
    }
    if(value.type is Optional.Present) {
      writer.name("type")
      // type is the last key written. The blocks run in this fixed order, so the output key order
      // never depends on how the value was constructed.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.type)
    }
  }
}
