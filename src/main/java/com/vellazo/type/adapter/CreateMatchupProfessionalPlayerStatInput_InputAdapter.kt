/*
 * Writes a CreateMatchupProfessionalPlayerStatInput as JSON name/value pairs inside an object the
 * caller opened; parsing one back throws IllegalStateException. The optional location and
 * visibility fields and reward_type are emitted only when they hold Optional.Present. The two
 * sides and the owner reward are always written, each as a nested object through a sibling input
 * adapter wrapped in obj(). These nested adapters in turn write only their own pairs.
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
import com.vellazo.type.CreateMatchupProfessionalPlayerStatInput

public object CreateMatchupProfessionalPlayerStatInput_InputAdapter :
    Adapter<CreateMatchupProfessionalPlayerStatInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreateMatchupProfessionalPlayerStatInput {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Example: with only geo_packet Present("x") among the optionals, the output holds geo_packet
   * followed by opponent_side, owner_side and owner_tenant_reward objects, and no reward_type key.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreateMatchupProfessionalPlayerStatInput,
  ) {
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
    writer.name("opponent_side")
    // opponent_side and owner_side share the MatchupProfessionalPlayerInput adapter; obj() without
    // nullable() means each side must be a non-null object, and each is written as its own nested
    // JSON object.
    MatchupProfessionalPlayerInput_InputAdapter.obj().toJson(writer, customScalarAdapters,
        value.opponent_side)
    writer.name("owner_side")
    MatchupProfessionalPlayerInput_InputAdapter.obj().toJson(writer, customScalarAdapters,
        value.owner_side)
    writer.name("owner_tenant_reward")
    // owner_tenant_reward is likewise required and non-null, and obj() opens and closes its nested
    // object around the reward adapter's fields.
    MatchupTenantRewardInput_InputAdapter.obj().toJson(writer, customScalarAdapters,
        value.owner_tenant_reward)
    if (value.reward_type is Optional.Present) {
      writer.name("reward_type")
      // reward_type uses an enum adapter shared with responses; nullable() lets Present(null) send
      // an explicit null, while Absent leaves the key out entirely.
      RewardTypeEnum_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.reward_type)
    }
  }
}
