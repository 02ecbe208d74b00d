/*
 * Serializes a CreateMatchupProfessionalTeamStatInput into GraphQL variable JSON, and only in that
 * direction, since fromJson always throws. toJson writes name/value pairs into an object the
 * caller has already opened, because the obj() wrapper opens and closes it. Optional fields are
 * written only when Present, so Absent leaves the key out while Present(null) writes an explicit
 * null. opponent_side, owner_side and owner_tenant_reward are always written through nested input
 * adapters.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.vellazo.type.CreateMatchupProfessionalTeamStatInput

public object CreateMatchupProfessionalTeamStatInput_InputAdapter : Adapter<CreateMatchupProfessionalTeamStatInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateMatchupProfessionalTeamStatInput {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreateMatchupProfessionalTeamStatInput,
  ) {
    // This Present check separates omitted from null: latitude = Optional.Present(null) emits
    // "latitude": null, while Optional.Absent emits no latitude key at all.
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
    // Both sides reuse the same MatchupProfessionalTeamInput adapter, and obj() wraps each side in
    // its own JSON object.
    writer.name("opponent_side")
    MatchupProfessionalTeamInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.opponent_side)
    writer.name("owner_side")
    MatchupProfessionalTeamInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.owner_side)
    writer.name("owner_tenant_reward")
    MatchupTenantRewardInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.owner_tenant_reward)
    // reward_type is optional here, and nullable() around the enum adapter lets Present(null)
    // write null instead of passing null to the enum adapter.
    if (value.reward_type is Optional.Present) {
      writer.name("reward_type")
      RewardTypeEnum_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.reward_type)
    }
  }
}
