/*
 * Writes a CreateGamesMatchupInput as JSON name/value pairs into an object the caller has opened;
 * parsing one back throws IllegalStateException. game_id, the required boolean and wager_amount
 * are written every time with non-null adapters. The remaining fields appear only when they hold
 * Optional.Present. An Absent field is left out entirely, and Present(null) is written as an
 * explicit null.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.vellazo.type.CreateGamesMatchupInput

public object CreateGamesMatchupInput_InputAdapter : Adapter<CreateGamesMatchupInput> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreateGamesMatchupInput {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Example: given game_id "g1", the required boolean false, wager_amount 5.0, latitude
   * Present(40.7) and every other optional Absent, the output has game_id, the boolean, latitude
   * and wager_amount in that code order. It has no geo_packet, is_public, longitude or num_teams
   * keys.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreateGamesMatchupInput,
  ) {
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
    // This boolean sits between optional fields but is not wrapped in Optional, so it is always
    // emitted, even when false.
    writer.name("is_using_lucra_bucks")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.is_using_lucra_bucks)
    if (value.latitude is Optional.Present) {
      writer.name("latitude")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.latitude)
    }
    if (value.longitude is Optional.Present) {
      writer.name("longitude")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.longitude)
    }
    if (value.num_teams is Optional.Present) {
      writer.name("num_teams")
      // num_teams goes through the same nullable Double adapter as the coordinates, so callers
      // supply it as a Double.
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.num_teams)
    }
    writer.name("wager_amount")
    // wager_amount is written last and, like game_id, has no Optional wrapper, so every payload
    // carries it.
    DoubleAdapter.toJson(writer, customScalarAdapters, value.wager_amount)
  }
}
