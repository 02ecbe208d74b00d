/*
 * Turns an AcceptMatchupProfessionalTeamStatInput into the JSON object sent as a GraphQL variable.
 * It uses the same field set and rules as the player-stat input: three mandatory keys and three
 * that are emitted only when Present. The one nested value, tenant_reward, goes through
 * MatchupTenantRewardInput_InputAdapter, so changes to that adapter's output show up here too.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.vellazo.type.AcceptMatchupProfessionalTeamStatInput

object AcceptMatchupProfessionalTeamStatInput_InputAdapter :
    Adapter<AcceptMatchupProfessionalTeamStatInput> {
  @Throws(IllegalStateException::class)
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AcceptMatchupProfessionalTeamStatInput {
    // Throwing keeps the adapter one-directional, so a response parser must never be pointed at
    // this input type.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AcceptMatchupProfessionalTeamStatInput,
  ) {
    // Present(null) for geo_packet emits "geo_packet":null, which differs on the wire from leaving
    // the key out.
    if (value.geo_packet is Optional.Present) {
      writer.name("geo_packet")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.geo_packet)
    }

    // group_id goes through the non-null StringAdapter, so it must hold a real String.
    writer.name("group_id")
    StringAdapter.toJson(writer, customScalarAdapters, value.group_id)

    if (value.latitude is Optional.Present) {
      writer.name("latitude")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.latitude)
    }

    if (value.longitude is Optional.Present) {
      writer.name("longitude")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.longitude)
    }

    writer.name("matchup_id")
    StringAdapter.toJson(writer, customScalarAdapters, value.matchup_id)

    // obj() writes the opening and closing braces around the reward's own fields.
    writer.name("tenant_reward")
    MatchupTenantRewardInput_InputAdapter.obj().toJson(writer, customScalarAdapters,
        value.tenant_reward)
  }
}
