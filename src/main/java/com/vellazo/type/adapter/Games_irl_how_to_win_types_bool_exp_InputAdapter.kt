/*
 * Writes a filter over how-to-win type rows as GraphQL input JSON. A key is emitted only for
 * fields wrapped in Optional.Present, and the enclosing braces are left to the caller's obj()
 * wrapper. _and, _or and _not recurse into this same adapter. games reaches into
 * Games_irl_bool_exp_InputAdapter, which can come back here through how_to_win_labels. Decoding is
 * refused because the type only flows toward the server.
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
import com.vellazo.type.Games_irl_how_to_win_types_bool_exp

object Games_irl_how_to_win_types_bool_exp_InputAdapter :
    Adapter<Games_irl_how_to_win_types_bool_exp> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Games_irl_how_to_win_types_bool_exp {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Games_irl_how_to_win_types_bool_exp,
  ) {
    // Each list element is wrapped by obj() before list() applies. A Present list of three
    // expressions therefore yields an array of three objects, and Present(null) yields "_and":
    // null.
    if (`value`._and is Optional.Present) {
      writer.name("_and")
      Games_irl_how_to_win_types_bool_exp_InputAdapter.obj().list().nullable().present().toJson(writer,
          customScalarAdapters, `value`._and)
    }
    if (`value`._not is Optional.Present) {
      writer.name("_not")
      Games_irl_how_to_win_types_bool_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, `value`._not)
    }
    if (`value`._or is Optional.Present) {
      writer.name("_or")
      Games_irl_how_to_win_types_bool_exp_InputAdapter.obj().list().nullable().present().toJson(writer,
          customScalarAdapters, `value`._or)
    }
    if (`value`.description is Optional.Present) {
      writer.name("description")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, `value`.description)
    }
    if (`value`.games is Optional.Present) {
      writer.name("games")
      Games_irl_bool_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, `value`.games)
    }
    // games filters on individual related games, while games_aggregate filters through the
    // aggregate expression type. They are independent keys.
    if (`value`.games_aggregate is Optional.Present) {
      writer.name("games_aggregate")
      Games_irl_aggregate_bool_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, `value`.games_aggregate)
    }
    if (`value`.id is Optional.Present) {
      writer.name("id")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, `value`.id)
    }
    // instructions is the only field compared through the jsonb comparison adapter; the other
    // scalar fields use the string one.
    if (`value`.instructions is Optional.Present) {
      writer.name("instructions")
      Jsonb_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, `value`.instructions)
    }
    if (`value`.name is Optional.Present) {
      writer.name("name")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, `value`.name)
    }
  }
}
