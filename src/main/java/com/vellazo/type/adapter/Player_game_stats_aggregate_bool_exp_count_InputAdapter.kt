/*
 * Serializes the count condition of an aggregate filter on player game stats. It holds an optional
 * column list, an optional distinct flag, an optional nested row filter and a required comparison
 * applied to the count. Optional members are written only when Present, while predicate is written
 * on every call. Decoding is refused because the type is only sent.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.vellazo.type.Player_game_stats_aggregate_bool_exp_count

@Suppress("RedundantVisibilityModifier", "UNUSED_PARAMETER", "RemoveRedundantBackticks", "PropertyName", "LocalVariableName")
public object Player_game_stats_aggregate_bool_exp_count_InputAdapter :
    Adapter<Player_game_stats_aggregate_bool_exp_count> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Player_game_stats_aggregate_bool_exp_count {
    // Reached only if this input type is wired into a response adapter.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Player_game_stats_aggregate_bool_exp_count,
  ) {
    if (value.arguments is Optional.Present) {
      writer.name("arguments")
      // Each column name goes through the column enum adapter. A Present empty list writes [],
      // while Absent omits the key.
      player_game_stats_select_column_ResponseAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.arguments)
    }
    if (value.distinct is Optional.Present) {
      writer.name("distinct")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.distinct)
    }
    if (value.filter is Optional.Present) {
      writer.name("filter")
      // obj() wraps the nested filter's name/value pairs in an object of their own, since that
      // adapter writes no braces itself.
      Player_game_stats_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.filter)
    }
    // predicate has no Optional and no nullable() layer, so it is written every time and must hold
    // a non-null comparison object.
    writer.name("predicate")
    Int_comparison_exp_InputAdapter.obj().toJson(writer, customScalarAdapters, value.predicate)
  }
}
