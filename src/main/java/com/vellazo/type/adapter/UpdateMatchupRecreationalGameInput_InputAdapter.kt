/*
 * Serializes the input for updating a recreational game matchup into JSON name/value pairs.
 * geo_packet, is_public, latitude, longitude and the required matchup_id are handled the same way
 * as in the professional team stat input. It adds participant_groups, which hands each element to
 * UpdateParticipantGroupsInput_InputAdapter, and an optional status enum.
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
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.vellazo.type.UpdateMatchupRecreationalGameInput

object UpdateMatchupRecreationalGameInput_InputAdapter :
    Adapter<UpdateMatchupRecreationalGameInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpdateMatchupRecreationalGameInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateMatchupRecreationalGameInput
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
    writer.name("matchup_id")
    // This required field is written unconditionally between the optional ones, and key order in
    // the JSON simply follows the statement order here.
    StringAdapter.toJson(writer, customScalarAdapters, value.matchup_id)
    if (value.participant_groups is Optional.Present) {
      writer.name("participant_groups")
      UpdateParticipantGroupsInput_InputAdapter.obj().list().nullable().present().toJson(writer,
          customScalarAdapters, value.participant_groups)
    }
    if (value.status is Optional.Present) {
      writer.name("status")
      MatchupStatusEnum_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.status)
    }
  }
}
