/*
 * Serializes the teams boolean filter into request JSON, and parsing one throws. toJson walks the
 * fields in a fixed order and emits a name/value pair only for each Present one, so a filter with
 * only name set yields just "name":{...}. The logical operators recurse into this same adapter,
 * and column fields go to the string, timestamptz or uuid comparison adapters. sport and venue
 * nest the bool_exp adapters of those types. Every field is optional, so a fully Absent value
 * writes nothing and becomes {} once wrapped by obj().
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
import com.vellazo.type.Teams_bool_exp

object Teams_bool_exp_InputAdapter : Adapter<Teams_bool_exp> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Teams_bool_exp {
    // Input types exist only in the client-to-server direction, so fromJson always throws.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      `value`: Teams_bool_exp) {
    // Every block follows one pattern: the Present check keeps Absent keys out of the output, and
    // present() unwraps the value so that nullable() can write a JSON null for Present(null).
    if (value._and is Optional.Present) {
      writer.name("_and")
      // Each operand is written by this adapter again inside its own braces, so a deep _and/_or
      // tree recurses just as deep on the call stack.
      Teams_bool_exp_InputAdapter.obj().list().nullable().present()
        .toJson(writer, customScalarAdapters,value._and)
    }

    if (value._not is Optional.Present) {
      writer.name("_not")
      // _not takes a single expression rather than a list, so there is no list() wrapper and the
      // output is "_not":{...}.
      Teams_bool_exp_InputAdapter.obj().nullable().present()
        .toJson(writer, customScalarAdapters,value._not)
    }

    if (value._or is Optional.Present) {
      writer.name("_or")
      Teams_bool_exp_InputAdapter.obj().list().nullable().present()
        .toJson(writer, customScalarAdapters,value._or)
    }

    if (value.abbreviation is Optional.Present) {
      writer.name("abbreviation")
      String_comparison_exp_InputAdapter.obj().nullable().present()
        .toJson(writer, customScalarAdapters,value.abbreviation)
    }

    if (value.abbreviation_override is Optional.Present) {
      writer.name("abbreviation_override")
      String_comparison_exp_InputAdapter.obj().nullable().present()
        .toJson(writer, customScalarAdapters,value.abbreviation_override)
    }

    if (value.created_at is Optional.Present) {
      writer.name("created_at")
      Timestamptz_comparison_exp_InputAdapter.obj().nullable().present()
        .toJson(writer, customScalarAdapters,value.created_at)
    }

    if (value.full_name is Optional.Present) {
      writer.name("full_name")
      String_comparison_exp_InputAdapter.obj().nullable().present()
        .toJson(writer, customScalarAdapters,value.full_name)
    }

    if (value.id is Optional.Present) {
      writer.name("id")
      String_comparison_exp_InputAdapter.obj().nullable().present()
        .toJson(writer, customScalarAdapters,value.id)
    }

    if (value.league_id is Optional.Present) {
      writer.name("league_id")
      String_comparison_exp_InputAdapter.obj().nullable().present()
        .toJson(writer, customScalarAdapters,value.league_id)
    }

    if (value.logo_url is Optional.Present) {
      writer.name("logo_url")
      String_comparison_exp_InputAdapter.obj().nullable().present()
        .toJson(writer, customScalarAdapters,value.logo_url)
    }

    if (value.name is Optional.Present) {
      writer.name("name")
      String_comparison_exp_InputAdapter.obj().nullable().present()
        .toJson(writer, customScalarAdapters,value.name)
    }

    if (value.projections_provider_id is Optional.Present) {
      writer.name("projections_provider_id")
      // projections_provider_id is the only field compared through the uuid adapter, while id,
      // league_id, sport_id and venue_id all use string comparisons.
      Uuid_comparison_exp_InputAdapter.obj().nullable().present()
        .toJson(writer, customScalarAdapters,value.projections_provider_id)
    }

    if (value.provider_logo_url is Optional.Present) {
      writer.name("provider_logo_url")
      String_comparison_exp_InputAdapter.obj().nullable().present()
        .toJson(writer, customScalarAdapters,value.provider_logo_url)
    }

    if (value.sport is Optional.Present) {
      writer.name("sport")
      // sport and venue nest whole filters on related objects rather than comparisons, and each is
      // written by its own bool_exp adapter inside obj() braces.
      Sports_bool_exp_InputAdapter.obj().nullable().present()
        .toJson(writer, customScalarAdapters,value.sport)
    }

    if (value.sport_id is Optional.Present) {
      writer.name("sport_id")
      String_comparison_exp_InputAdapter.obj().nullable().present()
        .toJson(writer, customScalarAdapters,value.sport_id)
    }

    if (value.updated_at is Optional.Present) {
      writer.name("updated_at")
      Timestamptz_comparison_exp_InputAdapter.obj().nullable().present()
        .toJson(writer, customScalarAdapters,value.updated_at)
    }

    if (value.venue is Optional.Present) {
      writer.name("venue")
      Venues_bool_exp_InputAdapter.obj().nullable().present()
        .toJson(writer, customScalarAdapters,value.venue)
    }

    if (value.venue_id is Optional.Present) {
      // This is the last key, because keys are always emitted in the order of these blocks,
      // whatever order the value was built in.
      writer.name("venue_id")
      String_comparison_exp_InputAdapter.obj().nullable().present()
        .toJson(writer, customScalarAdapters,value.venue_id)
    }
  }
}
