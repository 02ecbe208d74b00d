/*
 * Serializes a boolean filter over player game stats rows, the where-clause shape used in
 * requests, into JSON fields. The logical combinators recurse into this same adapter, so a filter
 * tree of any depth is written by nested calls, each wrapped by obj() to open and close its own
 * object. Column conditions delegate to comparison adapters chosen by column type, and relation
 * conditions delegate to the filter adapters of related types. Every member is optional: Absent
 * members are skipped and Present(null) members are written as null. Decoding throws because the
 * type is only sent.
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
import com.vellazo.type.Player_game_stats_bool_exp

@Suppress("RedundantVisibilityModifier", "UNUSED_PARAMETER", "RemoveRedundantBackticks", "PropertyName", "LocalVariableName")
public object Player_game_stats_bool_exp_InputAdapter : Adapter<Player_game_stats_bool_exp> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Player_game_stats_bool_exp {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Player_game_stats_bool_exp,
  ) {
    if (value._and is Optional.Present) {
      writer.name("_and")
      // _and and _or hold lists of filters, and each element goes through obj() on this same
      // adapter. For example, _and = Present([a, b]) writes "_and": [{...a...}, {...b...}],
      // recursing once per element and per nesting level.
      Player_game_stats_bool_exp_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value._and)
    }
    if (value._not is Optional.Present) {
      writer.name("_not")
      // _not takes a single nested filter rather than a list, recursing through the same adapter
      // without a list() layer.
      Player_game_stats_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value._not)
    }
    if (value._or is Optional.Present) {
      writer.name("_or")
      Player_game_stats_bool_exp_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value._or)
    }
    if (value.created_at is Optional.Present) {
      writer.name("created_at")
      // created_at and updated_at share the timestamp comparison adapter, and id and player_id
      // share the uuid one.
      Timestamptz_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.created_at)
    }
    if (value.history is Optional.Present) {
      writer.name("history")
      // history and history_aggregate are written through two different nested filter adapters,
      // each wrapped in its own object.
      Player_game_stats_history_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.history)
    }
    if (value.history_aggregate is Optional.Present) {
      writer.name("history_aggregate")
      Player_game_stats_history_aggregate_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.history_aggregate)
    }
    if (value.id is Optional.Present) {
      writer.name("id")
      Uuid_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.id)
    }
    if (value.metric is Optional.Present) {
      writer.name("metric")
      Contest_metrics_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.metric)
    }
    if (value.metric_id is Optional.Present) {
      writer.name("metric_id")
      // metric_id is compared through the string comparison adapter, while metric takes a whole
      // nested filter object.
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.metric_id)
    }
    if (value.player is Optional.Present) {
      writer.name("player")
      Players_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.player)
    }
    if (value.player_id is Optional.Present) {
      writer.name("player_id")
      Uuid_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.player_id)
    }
    if (value.updated_at is Optional.Present) {
      writer.name("updated_at")
      Timestamptz_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.updated_at)
    }
    if (value.value is Optional.Present) {
      writer.name("value")
      // The field is reached as value.value because the parameter holding the whole filter is also
      // named value; it uses the numeric comparison adapter.
      Numeric_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.value)
    }
  }
}
