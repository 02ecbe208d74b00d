/*
 * Writes an insert input for player_positions as the name/value pairs of one JSON object that the
 * caller opens and closes. All five fields are Optional, and each is written only when it is
 * Present. An input with every field Absent therefore writes nothing between the braces. Plain
 * columns use the library's nullable string and int adapters, while players nests an insert input
 * for related players. Reading always throws.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.vellazo.type.Player_positions_insert_input

public object Player_positions_insert_input_InputAdapter :
    Adapter<Player_positions_insert_input> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Player_positions_insert_input = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Player_positions_insert_input,
  ) {
    if (value.display_name is Optional.Present) {
      writer.name("display_name")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.display_name)
    }
    if (value.order is Optional.Present) {
      writer.name("order")
      // order is written as a JSON number through NullableIntAdapter, and Present(null) writes
      // null.
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.order)
    }
    if (value.players is Optional.Present) {
      writer.name("players")
      // The nested players input is wrapped in obj(), so its own pairs sit inside a separate
      // object.
      Players_arr_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.players)
    }
    if (value.position is Optional.Present) {
      writer.name("position")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.position)
    }
    if (value.sport_id is Optional.Present) {
      writer.name("sport_id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.sport_id)
    }
  }
}
