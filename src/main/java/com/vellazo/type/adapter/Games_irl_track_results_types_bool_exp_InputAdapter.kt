/*
 * Writes a boolean filter expression for track-result types as JSON, with one key for each Present
 * option. The _and, _or and _not operators call this same adapter again through obj(), so nested
 * filters are written recursively, each in its own object, as deep as the value nests. Column
 * filters use the string comparison adapter, and the games relation delegates to the game filter
 * adapters.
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
import com.vellazo.type.Games_irl_track_results_types_bool_exp

object Games_irl_track_results_types_bool_exp_InputAdapter : Adapter<Games_irl_track_results_types_bool_exp> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Games_irl_track_results_types_bool_exp {
    // Filters are only sent, so decoding one throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Games_irl_track_results_types_bool_exp,
  ) {
    if (value._and is Optional.Present) {
      writer.name("_and")
      // _and is written as an array of objects. For example, Present(listOf(a, b)) gives
      // "_and":[{...},{...}], Present(emptyList()) gives "_and":[], and Present(null) writes null.
      Games_irl_track_results_types_bool_exp_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value._and)
    }
    if (value._not is Optional.Present) {
      writer.name("_not")
      // _not takes a single nested expression rather than a list, so it is written as one object.
      Games_irl_track_results_types_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value._not)
    }
    if (value._or is Optional.Present) {
      writer.name("_or")
      Games_irl_track_results_types_bool_exp_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value._or)
    }
    if (value.description is Optional.Present) {
      writer.name("description")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.description)
    }
    if (value.games is Optional.Present) {
      writer.name("games")
      Games_irl_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.games)
    }
    if (value.games_aggregate is Optional.Present) {
      writer.name("games_aggregate")
      // games filters through the game table's boolean expression and games_aggregate through its
      // aggregate expression, and each opens its own nested object.
      Games_irl_aggregate_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.games_aggregate)
    }
    if (value.id is Optional.Present) {
      writer.name("id")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.id)
    }
    if (value.name is Optional.Present) {
      writer.name("name")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.name)
    }
  }
}
