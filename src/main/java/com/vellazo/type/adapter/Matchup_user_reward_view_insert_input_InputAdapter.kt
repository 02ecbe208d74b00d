/*
 * Serializes an insert-input value into the fields of a JSON object, one key per property, and
 * cannot parse one, since fromJson throws. toJson writes only names and values, so the writer must
 * already be inside an open object; wrapping this adapter with obj() supplies the surrounding
 * braces. Each property is checked for Optional.Present, which keeps an omitted property out of
 * the JSON, while Present(null) still writes an explicit null.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.vellazo.type.Matchup_user_reward_view_insert_input

object Matchup_user_reward_view_insert_input_InputAdapter : Adapter<Matchup_user_reward_view_insert_input> {
  /**
   * Any attempt to read this type from a response fails at once with IllegalStateException instead
   * of producing a partial object.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : Matchup_user_reward_view_insert_input = throw IllegalStateException("Input type used in output position") 

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: Matchup_user_reward_view_insert_input) {
    if (value.amount_at_stake is Optional.Present) {
      writer.name("amount_at_stake")
      // NullableAnyAdapter writes whatever the field holds (a number, string, map, list or null)
      // without type conversion; for example Present(5) yields "amount_at_stake":5 and
      // Present(null) yields "amount_at_stake":null.
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.amount_at_stake)
    }
    if (value.amount_to_reward is Optional.Present) {
      writer.name("amount_to_reward")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.amount_to_reward)
    }
    if (value.fee_amount is Optional.Present) {
      writer.name("fee_amount")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.fee_amount)
    }
    if (value.matchup_id is Optional.Present) {
      writer.name("matchup_id")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.matchup_id)
    }
    if (value.participant_group_id is Optional.Present) {
      writer.name("participant_group_id")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.participant_group_id)
    }
    if (value.participant_group_user is Optional.Present) {
      writer.name("participant_group_user")
      // The nested relationship input is delegated to its own adapter, and obj() opens and closes
      // a JSON object around what that adapter writes, so the relationship appears as a nested
      // object under this key.
      Matchup_participant_group_user_obj_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.participant_group_user)
    }
    if (value.participant_group_user_id is Optional.Present) {
      writer.name("participant_group_user_id")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.participant_group_user_id)
    }
    if (value.total_pot is Optional.Present) {
      writer.name("total_pot")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.total_pot)
    }
    if (value.total_users_in_group is Optional.Present) {
      writer.name("total_users_in_group")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.total_users_in_group)
    }
    if (value.total_users_in_matchup is Optional.Present) {
      writer.name("total_users_in_matchup")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.total_users_in_matchup)
    }
  }
}
