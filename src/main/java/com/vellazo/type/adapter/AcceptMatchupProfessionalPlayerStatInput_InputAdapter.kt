/*
 * Writes an AcceptMatchupProfessionalPlayerStatInput as GraphQL variable JSON; the type is
 * write-only, so fromJson always throws. group_id, matchup_id and tenant_reward are required and
 * always emitted, while geo_packet, latitude and longitude appear only when Present. tenant_reward
 * is delegated to MatchupTenantRewardInput_InputAdapter wrapped in obj(), which nests its fields
 * as a JSON object under that key.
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
import com.vellazo.type.AcceptMatchupProfessionalPlayerStatInput

object AcceptMatchupProfessionalPlayerStatInput_InputAdapter :
    Adapter<AcceptMatchupProfessionalPlayerStatInput> {
  @Throws(IllegalStateException::class)
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AcceptMatchupProfessionalPlayerStatInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AcceptMatchupProfessionalPlayerStatInput,
  ) {
    // Keys come out in the order of these blocks, and an Absent field leaves no gap or
    // placeholder.
    if (value.geo_packet is Optional.Present) {
      writer.name("geo_packet")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.geo_packet)
    }

    writer.name("group_id")
    StringAdapter.toJson(writer, customScalarAdapters, value.group_id)

    // latitude and longitude are checked independently, so one can be sent without the other.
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

    // There is no nullable() or present() wrapper here because tenant_reward is not Optional, so a
    // value is always serialized as a nested object.
    writer.name("tenant_reward")
    MatchupTenantRewardInput_InputAdapter.obj().toJson(writer, customScalarAdapters,
        value.tenant_reward)
  }
}
