/*
 * Encodes an AcceptMatchupRecreationalGameInput for a GraphQL request. Here only matchup_id is
 * mandatory and every other field is Optional. Unlike the professional inputs, group_id and
 * tenant_reward may be left out or sent as null. fromJson is unsupported and throws.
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
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.vellazo.type.AcceptMatchupRecreationalGameInput

object AcceptMatchupRecreationalGameInput_InputAdapter :
    Adapter<AcceptMatchupRecreationalGameInput> {
  @Throws(IllegalStateException::class)
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AcceptMatchupRecreationalGameInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AcceptMatchupRecreationalGameInput,
  ) {
    if (value.geo_packet is Optional.Present) {
      writer.name("geo_packet")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.geo_packet)
    }

    // group_id is Optional here, so NullableStringAdapter is used and the key is skipped when
    // Absent.
    if (value.group_id is Optional.Present) {
      writer.name("group_id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.group_id)
    }

    if (value.latitude is Optional.Present) {
      writer.name("latitude")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.latitude)
    }

    if (value.longitude is Optional.Present) {
      writer.name("longitude")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.longitude)
    }

    // matchup_id is the only key this adapter writes unconditionally; with every Optional Absent,
    // the output is just the matchup_id pair.
    writer.name("matchup_id")
    StringAdapter.toJson(writer, customScalarAdapters, value.matchup_id)

    // Read the adapter chain from the inside out: obj() writes the reward as an object, nullable()
    // lets Present(null) become JSON null, and present() unwraps the Optional before either of
    // them runs.
    if (value.tenant_reward is Optional.Present) {
      writer.name("tenant_reward")
      MatchupTenantRewardInput_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.tenant_reward)
    }
  }
}
