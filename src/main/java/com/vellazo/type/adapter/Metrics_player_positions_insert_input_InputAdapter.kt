/*
 * Serializes a row for insertion into JSON fields for a request, and parsing it throws. Each field
 * is written only when its Optional is Present, so an Absent field sends no key at all, whereas
 * Present(null) is sent as null. Plain columns go through the nullable string and int adapters.
 * The relation fields go to nested insert adapters, each wrapped in obj().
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
import com.vellazo.type.Metrics_player_positions_insert_input

public object Metrics_player_positions_insert_input_InputAdapter :
    Adapter<Metrics_player_positions_insert_input> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Metrics_player_positions_insert_input {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Metrics_player_positions_insert_input,
  ) {
    if (value.metric is Optional.Present) {
      writer.name("metric")
      // metric carries a nested insert object for the related row, and obj() supplies the braces
      // that the nested adapter does not write itself.
      Contest_metrics_obj_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.metric)
    }
    if (value.metric_id is Optional.Present) {
      writer.name("metric_id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.metric_id)
    }
    if (value.player_position is Optional.Present) {
      writer.name("player_position")
      Player_positions_obj_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.player_position)
    }
    if (value.position is Optional.Present) {
      writer.name("position")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.position)
    }
    if (value.sort_order is Optional.Present) {
      writer.name("sort_order")
      // sort_order goes out as a JSON number, or as null when the value is Present(null).
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.sort_order)
    }
    if (value.sport is Optional.Present) {
      writer.name("sport")
      Sports_obj_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.sport)
    }
    if (value.sport_id is Optional.Present) {
      writer.name("sport_id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.sport_id)
    }
  }
}
