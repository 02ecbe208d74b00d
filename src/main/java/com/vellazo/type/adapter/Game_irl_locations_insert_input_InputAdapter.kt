/*
 * Serializes an insert-input value for game/location link rows into JSON fields, writing only the
 * properties whose Optional is Present. Each field is unwrapped by a present() adapter and then
 * written with a scalar or nested-object adapter. An Absent property leaves no key at all, while
 * Present(null) writes an explicit null. Reading is not supported.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.vellazo.type.Game_irl_locations_insert_input

/**
 * @see [com.vellazo.type.Game_irl_locations_insert_input]
 */
public object Game_irl_locations_insert_input_InputAdapter : Adapter<Game_irl_locations_insert_input> {
  /**
   * Input values are only sent, never parsed, so any attempt to read one from a response fails at
   * once with IllegalStateException.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Game_irl_locations_insert_input = throw IllegalStateException("Input type used in output position")

  /**
   * No beginObject or endObject is called here, so the caller (for example through obj()) must
   * already have the enclosing JSON object open. For example, game_id = Present("g1") and
   * location_id = Present(null) produce only "game_id":"g1","location_id":null.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Game_irl_locations_insert_input,
  ) {
    if (value.created_at is Optional.Present) {
      writer.name("created_at")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          value.created_at)
    }
    if (value.game is Optional.Present) {
      writer.name("game")
      // obj() puts the nested relation input inside its own braces, and nullable() turns
      // Present(null) into JSON null.
      Games_irl_obj_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.game)
    }
    if (value.game_id is Optional.Present) {
      writer.name("game_id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.game_id)
    }
    if (value.id is Optional.Present) {
      writer.name("id")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          value.id)
    }
    if (value.location is Optional.Present) {
      writer.name("location")
      Locations_obj_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.location)
    }
    if (value.location_id is Optional.Present) {
      writer.name("location_id")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          value.location_id)
    }
    if (value.tenant_id is Optional.Present) {
      writer.name("tenant_id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.tenant_id)
    }
    if (value.updated_at is Optional.Present) {
      writer.name("updated_at")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          value.updated_at)
    }
  }
}
