/*
 * Serializes a boolean filter over location rows, writing each Present field as a key whose value
 * is a nested comparison or relation-filter object. _and, _or and _not call back into this same
 * adapter, so a nested expression tree is written depth-first with one JSON object per node. Every
 * field is optional: a value with all fields Absent yields {}, and keys come out in the fixed
 * branch order below no matter how the value was built.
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
import com.vellazo.type.Game_irl_locations_bool_exp
import com.vellazo.type.Games_irl_bool_exp
import com.vellazo.type.Locations_bool_exp
import com.vellazo.type.String_comparison_exp
import com.vellazo.type.Timestamptz_comparison_exp
import com.vellazo.type.Uuid_comparison_exp

object Game_irl_locations_bool_exp_InputAdapter : Adapter<Game_irl_locations_bool_exp> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Game_irl_locations_bool_exp {
    // Filters are request-only, so reading one from a response fails with IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Game_irl_locations_bool_exp
  ) {
    // Each branch checks Present before calling writer.name(), so a key is written only when a
    // value will follow it.
    if (value._and is Optional.Present) {
      writer.name("_and")
      // Each list element is written as a nested object by this same adapter; _and =
      // Present(listOf(a, b)) produces "_and": [{…a…}, {…b…}].
      Game_irl_locations_bool_exp_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value._and)
    }
    if (value._not is Optional.Present) {
      writer.name("_not")
      // _not holds a single nested expression rather than a list, so the chain has no list() step.
      Game_irl_locations_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value._not)
    }
    if (value._or is Optional.Present) {
      writer.name("_or")
      Game_irl_locations_bool_exp_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value._or)
    }
    if (value.created_at is Optional.Present) {
      writer.name("created_at")
      // created_at and updated_at share the timestamp comparison adapter, id and location_id share
      // the uuid one, and game_id and tenant_id share the string one.
      Timestamptz_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.created_at)
    }
    if (value.game is Optional.Present) {
      writer.name("game")
      // game and location hand off to the filter adapters of the related types, which write the
      // fields inside those nested objects.
      Games_irl_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.game)
    }
    if (value.game_id is Optional.Present) {
      writer.name("game_id")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.game_id)
    }
    if (value.id is Optional.Present) {
      writer.name("id")
      Uuid_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.id)
    }
    if (value.location is Optional.Present) {
      writer.name("location")
      Locations_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.location)
    }
    if (value.location_id is Optional.Present) {
      writer.name("location_id")
      Uuid_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.location_id)
    }
    if (value.tenant_id is Optional.Present) {
      writer.name("tenant_id")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.tenant_id)
    }
    if (value.updated_at is Optional.Present) {
      writer.name("updated_at")
      Timestamptz_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.updated_at)
    }
  }
}
