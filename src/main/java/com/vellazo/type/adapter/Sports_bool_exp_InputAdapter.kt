/*
 * Serializes a Sports_bool_exp filter into JSON name/value pairs for sending to the server, and
 * refuses to read one back because the type only travels outward. toJson walks the fields in a
 * fixed order and writes each one only when it is Optional.Present. An Optional.Absent field
 * leaves no key at all, while Present(null) writes an explicit null through the nullable() layer.
 * Nested filters hand off to the matching InputAdapter objects, and _and, _or and _not recurse
 * into this same adapter, so the depth of the output follows the nesting of the value. The method
 * writes no braces of its own: callers reach it through obj(), which opens and closes the object
 * around these pairs.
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
import com.vellazo.type.Sports_bool_exp

object Sports_bool_exp_InputAdapter : Adapter<Sports_bool_exp> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Sports_bool_exp {
    // Any attempt to parse this type from a response fails here at once, and the reader is never
    // touched, so it stays where it was.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Sports_bool_exp,
  ) {
    // Each block below checks presence first, then writes the key, then the value, so a key is
    // never written without its value. present() unwraps the Optional before handing the value to
    // the inner adapter.
    if (value._and is Optional.Present) {
      writer.name("_and")
      // Example: _and = Present(listOf(a, b)) writes "_and": [ {…a…}, {…b…} ], with each element
      // recursing through this adapter inside its own object. Present(null) writes "_and": null
      // instead.
      Sports_bool_exp_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value._and)
    }

    if (value._not is Optional.Present) {
      writer.name("_not")
      // _not holds a single expression rather than a list, so there is no list() layer here.
      Sports_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value._not)
    }

    if (value._or is Optional.Present) {
      writer.name("_or")
      Sports_bool_exp_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value._or)
    }

    if (value.acronym is Optional.Present) {
      writer.name("acronym")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.acronym)
    }

    if (value.active is Optional.Present) {
      writer.name("active")
      Boolean_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.active)
    }

    if (value.allow_mixed_stats_contests is Optional.Present) {
      writer.name("allow_mixed_stats_contests")
      Boolean_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.allow_mixed_stats_contests)
    }

    if (value.icon_outline_url is Optional.Present) {
      writer.name("icon_outline_url")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.icon_outline_url)
    }

    if (value.icon_url is Optional.Present) {
      writer.name("icon_url")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.icon_url)
    }

    if (value.id is Optional.Present) {
      writer.name("id")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.id)
    }

    if (value.intervals is Optional.Present) {
      writer.name("intervals")
      // Relations such as intervals, leagues and schedules use their own bool_exp adapters, while
      // the _aggregate variants below use separate aggregate adapters.
      Sport_intervals_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.intervals)
    }

    if (value.intervals_aggregate is Optional.Present) {
      writer.name("intervals_aggregate")
      Sport_intervals_aggregate_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.intervals_aggregate)
    }

    if (value.leagues is Optional.Present) {
      writer.name("leagues")
      Leagues_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.leagues)
    }

    if (value.leagues_aggregate is Optional.Present) {
      writer.name("leagues_aggregate")
      Leagues_aggregate_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.leagues_aggregate)
    }

    if (value.name is Optional.Present) {
      writer.name("name")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.name)
    }

    if (value.priority is Optional.Present) {
      writer.name("priority")
      Int_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.priority)
    }

    if (value.schedules is Optional.Present) {
      writer.name("schedules")
      Schedules_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.schedules)
    }

    if (value.schedules_aggregate is Optional.Present) {
      writer.name("schedules_aggregate")
      Schedules_aggregate_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.schedules_aggregate)
    }

    if (value.use_aggregated_odds is Optional.Present) {
      writer.name("use_aggregated_odds")
      Boolean_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.use_aggregated_odds)
    }

    if (value.use_player_projections is Optional.Present) {
      writer.name("use_player_projections")
      Boolean_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.use_player_projections)
    }
  }
}
