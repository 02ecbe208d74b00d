/*
 * Writes a CreateMatchupRecreationalGameInput as a GraphQL input object, and fromJson always
 * throws because reading it back is unsupported. toJson emits keys in a fixed order into an object
 * the caller has opened. Required fields (game_id, reward_type, subtype) are always written, and
 * Optional ones are written only when Present. The two enums go through their response adapters,
 * and tenant_reward is nested through the MatchupTenantRewardInput adapter.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.vellazo.type.CreateMatchupRecreationalGameInput

public object CreateMatchupRecreationalGameInput_InputAdapter : Adapter<CreateMatchupRecreationalGameInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateMatchupRecreationalGameInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreateMatchupRecreationalGameInput,
  ) {
    if (value.buy_in_amount is Optional.Present) {
      writer.name("buy_in_amount")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.buy_in_amount)
    }
    // game_id is required, so it is written unconditionally through the non-null StringAdapter and
    // the value must be a String.
    writer.name("game_id")
    StringAdapter.toJson(writer, customScalarAdapters, value.game_id)
    if (value.geo_packet is Optional.Present) {
      writer.name("geo_packet")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.geo_packet)
    }
    if (value.is_public is Optional.Present) {
      writer.name("is_public")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.is_public)
    }
    if (value.latitude is Optional.Present) {
      writer.name("latitude")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.latitude)
    }
    if (value.longitude is Optional.Present) {
      writer.name("longitude")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.longitude)
    }
    // Here reward_type is required and written without nullable(), unlike the optional reward_type
    // of the professional team stat input.
    writer.name("reward_type")
    RewardTypeEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.reward_type)
    writer.name("subtype")
    MatchupSubtypeEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.subtype)
    // teams_count goes through the Double adapter, as the coordinates and buy_in_amount do, not
    // through an integer adapter.
    if (value.teams_count is Optional.Present) {
      writer.name("teams_count")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.teams_count)
    }
    // The chain builds from the inside out: obj() wraps the nested reward in braces, nullable()
    // lets Present(null) write null, and present() unwraps the Optional.
    if (value.tenant_reward is Optional.Present) {
      writer.name("tenant_reward")
      MatchupTenantRewardInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.tenant_reward)
    }
  }
}
