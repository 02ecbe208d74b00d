/*
 * Writes a boolean filter over player_positions as the name/value pairs of one JSON object, while
 * the caller supplies the braces. _and, _or and _not call this same adapter again through obj(),
 * so a nested filter tree is written depth-first and goes exactly as deep as the value nests.
 * Column fields delegate to the string and int comparison adapters. players and players_aggregate
 * delegate to the adapters for filters on related players. Each field is written only when it is
 * Present, and reading always throws.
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
import com.vellazo.type.Player_positions_bool_exp

public object Player_positions_bool_exp_InputAdapter : Adapter<Player_positions_bool_exp> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Player_positions_bool_exp = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Player_positions_bool_exp,
  ) {
    if (value._and is Optional.Present) {
      writer.name("_and")
      // The whole list may be null, but there is no nullable step for elements, so each element
      // must be a non-null expression. An empty list writes [].
      Player_positions_bool_exp_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value._and)
    }
    if (value._not is Optional.Present) {
      writer.name("_not")
      // _not takes a single expression rather than a list. For example, Present(x) where x sets
      // only position writes _not as an object holding one position pair.
      Player_positions_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value._not)
    }
    if (value._or is Optional.Present) {
      writer.name("_or")
      Player_positions_bool_exp_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value._or)
    }
    if (value.display_name is Optional.Present) {
      writer.name("display_name")
      // Both display_name and position use the string comparison adapter, each wrapped in obj() to
      // form its own nested object.
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.display_name)
    }
    if (value.order is Optional.Present) {
      writer.name("order")
      Int_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.order)
    }
    if (value.players is Optional.Present) {
      writer.name("players")
      Players_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.players)
    }
    if (value.players_aggregate is Optional.Present) {
      writer.name("players_aggregate")
      Players_aggregate_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.players_aggregate)
    }
    if (value.position is Optional.Present) {
      writer.name("position")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.position)
    }
    if (value.sport_id is Optional.Present) {
      writer.name("sport_id")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.sport_id)
    }
  }
}
