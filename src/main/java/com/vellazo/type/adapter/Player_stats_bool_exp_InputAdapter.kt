/*
 * Serializes a Player_stats_bool_exp filter into GraphQL input fields, writing only those that are
 * Optional.Present and leaving the braces to the caller's obj() wrapper. The _and, _or and _not
 * fields recurse into this same adapter, so nested filters are written depth-first. Column fields
 * go to the timestamp, uuid, string, numeric and Contest_metrics filter adapters. The count
 * aggregate adapter also uses this object for its filter field. Reading throws.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.vellazo.type.Player_stats_bool_exp

object Player_stats_bool_exp_InputAdapter : Adapter<Player_stats_bool_exp> {
  /**
   * Reading an input type back is unsupported and throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Player_stats_bool_exp { throw IllegalStateException("Input type used in output position") }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Player_stats_bool_exp,
  ) {
    // Leaving a field Absent differs from sending null: Present(null) passes through nullable()
    // and writes "_and": null.
    if (value._and is Optional.Present) {
      writer.name("_and")
      // This adapter writes each list element as its own object; an empty list writes "_and": [].
      Player_stats_bool_exp_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value._and)
    }
    if (value._not is Optional.Present) {
      writer.name("_not")
      Player_stats_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value._not)
    }
    if (value._or is Optional.Present) {
      writer.name("_or")
      Player_stats_bool_exp_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value._or)
    }
    if (value.created_at is Optional.Present) {
      writer.name("created_at")
      Timestamptz_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.created_at)
    }
    if (value.id is Optional.Present) {
      writer.name("id")
      Uuid_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.id)
    }
    if (value.metric is Optional.Present) {
      writer.name("metric")
      // metric filters through the related Contest_metrics_bool_exp adapter rather than a scalar
      // comparison.
      Contest_metrics_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.metric)
    }
    if (value.metric_id is Optional.Present) {
      writer.name("metric_id")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.metric_id)
    }
    if (value.provider_player_id is Optional.Present) {
      writer.name("provider_player_id")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.provider_player_id)
    }
    if (value.updated_at is Optional.Present) {
      writer.name("updated_at")
      Timestamptz_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.updated_at)
    }
    // value uses a numeric comparison object; for example, Present(x) writes "value": {...fields
    // of x...}.
    if (value.value is Optional.Present) {
      writer.name("value")
      Numeric_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.value)
    }
  }
}
