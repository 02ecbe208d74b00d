/*
 * Serializes a Sports_insert_input row for a mutation. toJson visits the fields in a fixed order
 * and writes a key only when the field is Optional.Present. An Absent field is left out of the
 * output entirely, while Present(null) sends an explicit null. Scalars go through the library's
 * nullable String, Boolean and Int adapters. intervals, leagues and schedules go through
 * array-relation insert adapters wrapped in obj(), so one call can insert related rows together
 * with the sport. Parsing the type back from JSON always throws.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.vellazo.type.Sports_insert_input

object Sports_insert_input_InputAdapter : Adapter<Sports_insert_input> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Sports_insert_input {
    // There is no reading path: this type is only written, and any parse attempt fails here
    // without touching reader.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Sports_insert_input,
  ) {
    if (value.acronym is Optional.Present) {
      writer.name("acronym")
      // Example: acronym = Present("ABC") writes "acronym": "ABC", Present(null) writes "acronym":
      // null, and Absent writes nothing.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.acronym)
    }

    if (value.active is Optional.Present) {
      writer.name("active")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.active)
    }

    if (value.allow_mixed_stats_contests is Optional.Present) {
      writer.name("allow_mixed_stats_contests")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.allow_mixed_stats_contests)
    }

    if (value.icon_outline_url is Optional.Present) {
      writer.name("icon_outline_url")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.icon_outline_url)
    }

    if (value.icon_url is Optional.Present) {
      writer.name("icon_url")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.icon_url)
    }

    if (value.id is Optional.Present) {
      writer.name("id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.id)
    }

    if (value.intervals is Optional.Present) {
      writer.name("intervals")
      // The obj() wrapping writes the relation value as a single object, not a list. How the
      // related rows inside it are written is left to its own adapter.
      Sport_intervals_arr_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.intervals)
    }

    if (value.leagues is Optional.Present) {
      writer.name("leagues")
      Leagues_arr_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.leagues)
    }

    if (value.name is Optional.Present) {
      writer.name("name")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.name)
    }

    if (value.priority is Optional.Present) {
      writer.name("priority")
      // priority is sent as a JSON number through NullableIntAdapter, or as null.
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.priority)
    }

    if (value.schedules is Optional.Present) {
      writer.name("schedules")
      Schedules_arr_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.schedules)
    }

    if (value.use_aggregated_odds is Optional.Present) {
      writer.name("use_aggregated_odds")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.use_aggregated_odds)
    }

    if (value.use_player_projections is Optional.Present) {
      writer.name("use_player_projections")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.use_player_projections)
    }
  }
}
