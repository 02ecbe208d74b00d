/*
 * Serializes a boolean filter on matchup location records into the fields of a JSON object for a
 * GraphQL request, and throws if used to read a response. Each Present field is written under its
 * key. Comparison fields go to comparison-expression adapters and relation fields go to the
 * related types' bool-expression adapters. _and, _or and _not call back into this same adapter, so
 * filters nest as deeply as the supplied value does.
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
import com.vellazo.type.Matchup_locations_bool_exp

// @Input
internal object Matchup_locations_bool_exp_InputAdapter : Adapter<Matchup_locations_bool_exp> {

  @Suppress("NAME_SHADOWING")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Matchup_locations_bool_exp {
    throw IllegalStateException("Input type used in output position")
  }

  @Suppress("NAME_SHADOWING")
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Matchup_locations_bool_exp
  ) {
    // _and and _or each become a JSON array whose elements obj() opens as objects and fills
    // through a recursive call to this adapter. For example, _and = Present(listOf(x, y)) gives
    // "_and":[{...},{...}], and Present(emptyList()) writes [] rather than omitting the key.
    if (value._and is Optional.Present) {
      writer.name("_and")
      Matchup_locations_bool_exp_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value._and)
    }
    // _not holds a single nested expression rather than a list, so it is written as one object.
    if (value._not is Optional.Present) {
      writer.name("_not")
      Matchup_locations_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value._not)
    }
    if (value._or is Optional.Present) {
      writer.name("_or")
      Matchup_locations_bool_exp_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value._or)
    }
    if (value.created_at is Optional.Present) {
      writer.name("created_at")
      Timestamptz_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.created_at)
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
    // matchup is handed to the matchup bool-expression adapter, so a filter on location records
    // can also constrain the linked matchup's own fields.
    if (value.matchup is Optional.Present) {
      writer.name("matchup")
      Matchup_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.matchup)
    }
    if (value.matchup_id is Optional.Present) {
      writer.name("matchup_id")
      Uuid_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.matchup_id)
    }
    if (value.updated_at is Optional.Present) {
      writer.name("updated_at")
      Timestamptz_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.updated_at)
    }
  }
}
