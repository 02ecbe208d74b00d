/*
 * Serializes the boolean filter over metric and player-position rows into JSON fields for a
 * request, and refuses to parse one. toJson walks the fields in a fixed order and writes each one
 * only when its Optional is Present, so Absent fields vanish while Present(null) becomes JSON
 * null. Logical operators nest by calling this same adapter again. Column filters are handed to
 * the string, int and related-table filter adapters, each wrapped in obj() to emit its own braces.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.vellazo.type.Metrics_player_positions_bool_exp

public object Metrics_player_positions_bool_exp_InputAdapter :
    Adapter<Metrics_player_positions_bool_exp> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Metrics_player_positions_bool_exp {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Metrics_player_positions_bool_exp,
  ) {
    if (value._and is Optional.Present) {
      writer.name("_and")
      // _and and _or recurse into this adapter for every list element, so the JSON nests as deep
      // as the value does, and obj() opens each element's object because toJson itself writes only
      // fields. For example, _and = [A, B] writes "_and":[{…A},{…B}].
      Metrics_player_positions_bool_exp_InputAdapter.obj().list().nullable().present().toJson(writer,
          customScalarAdapters, value._and)
    }
    if (value._not is Optional.Present) {
      writer.name("_not")
      // _not holds a single nested filter rather than a list.
      Metrics_player_positions_bool_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value._not)
    }
    if (value._or is Optional.Present) {
      writer.name("_or")
      Metrics_player_positions_bool_exp_InputAdapter.obj().list().nullable().present().toJson(writer,
          customScalarAdapters, value._or)
    }
    if (value.metric is Optional.Present) {
      writer.name("metric")
      // Related-table filters such as metric, player_position and sport each go to that table's
      // own bool_exp adapter.
      Contest_metrics_bool_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.metric)
    }
    if (value.metric_id is Optional.Present) {
      writer.name("metric_id")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.metric_id)
    }
    if (value.player_position is Optional.Present) {
      writer.name("player_position")
      Player_positions_bool_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.player_position)
    }
    if (value.position is Optional.Present) {
      writer.name("position")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.position)
    }
    if (value.sort_order is Optional.Present) {
      writer.name("sort_order")
      Int_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.sort_order)
    }
    if (value.sport is Optional.Present) {
      writer.name("sport")
      Sports_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.sport)
    }
    if (value.sport_id is Optional.Present) {
      writer.name("sport_id")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.sport_id)
    }
  }
}
