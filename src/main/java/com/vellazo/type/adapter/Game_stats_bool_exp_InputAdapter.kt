/*
 * Serializes a filter expression over game stats rows, with one optional key per column or
 * combinator. _and, _or and _not call back into this same adapter, so the output nests exactly as
 * the value does, and only the value limits the depth. Each column key delegates to a comparison
 * adapter that matches the column's kind: text, timestamp, uuid or numeric. metric delegates to
 * the contest metric filter. Absent keys are omitted, and Present(null) writes null.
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
import com.vellazo.type.Game_stats_bool_exp

/**
 * @see [com.vellazo.type.Game_stats_bool_exp]
 */
public object Game_stats_bool_exp_InputAdapter : Adapter<Game_stats_bool_exp> {
  /**
   * Filters are only ever sent, so parsing is refused.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Game_stats_bool_exp = throw IllegalStateException("Input type used in output position")

  /**
   * Writes field names into an object that the caller has already opened and will close.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Game_stats_bool_exp,
  ) {
    if (value._and is Optional.Present) {
      writer.name("_and")
      // obj() wraps each element in braces and list() writes the elements as an array. For
      // example, _and = Present(listOf(a, b)) writes "_and":[{a's keys},{b's keys}], and each
      // element passes through this same method.
      Game_stats_bool_exp_InputAdapter.obj().list().nullable().present().toJson(writer,
          customScalarAdapters, value._and)
    }
    if (value._not is Optional.Present) {
      writer.name("_not")
      // _not holds one nested expression, not a list, so it is written as a single object.
      Game_stats_bool_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value._not)
    }
    if (value._or is Optional.Present) {
      writer.name("_or")
      Game_stats_bool_exp_InputAdapter.obj().list().nullable().present().toJson(writer,
          customScalarAdapters, value._or)
    }
    if (value.application is Optional.Present) {
      writer.name("application")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.application)
    }
    if (value.created_at is Optional.Present) {
      writer.name("created_at")
      Timestamptz_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.created_at)
    }
    if (value.id is Optional.Present) {
      writer.name("id")
      Uuid_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.id)
    }
    if (value.metric is Optional.Present) {
      writer.name("metric")
      // metric is filtered through the related contest metric expression instead of a plain
      // comparison.
      Contest_metrics_bool_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.metric)
    }
    if (value.metric_id is Optional.Present) {
      writer.name("metric_id")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.metric_id)
    }
    if (value.player_id is Optional.Present) {
      writer.name("player_id")
      Uuid_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.player_id)
    }
    if (value.schedule_id is Optional.Present) {
      writer.name("schedule_id")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.schedule_id)
    }
    if (value.team_id is Optional.Present) {
      writer.name("team_id")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.team_id)
    }
    if (value.updated_at is Optional.Present) {
      writer.name("updated_at")
      Timestamptz_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.updated_at)
    }
    if (value.value is Optional.Present) {
      writer.name("value")
      // value uses the numeric comparison, while the id columns use the uuid or text comparisons.
      Numeric_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.value)
    }
  }
}
