/*
 * Serializes a count filter over game stats aggregates. The optional column list, distinct flag
 * and row filter are written only when Present, and the predicate is always written last. Parsing
 * is refused with IllegalStateException.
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
import com.vellazo.type.Game_stats_aggregate_bool_exp_count

/**
 * @see [com.vellazo.type.Game_stats_aggregate_bool_exp_count]
 */
public object Game_stats_aggregate_bool_exp_count_InputAdapter : Adapter<Game_stats_aggregate_bool_exp_count>
    {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Game_stats_aggregate_bool_exp_count = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Game_stats_aggregate_bool_exp_count,
  ) {
    if (value.arguments is Optional.Present) {
      writer.name("arguments")
      // The column list is written as an array of enum values, or as null when the value is
      // Present(null).
      game_stats_select_column_ResponseAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.arguments)
    }
    if (value.distinct is Optional.Present) {
      writer.name("distinct")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.distinct)
    }
    if (value.filter is Optional.Present) {
      writer.name("filter")
      // Rows are narrowed with the same game stats boolean-expression adapter that the other game
      // stats inputs use.
      Game_stats_bool_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.filter)
    }
    // predicate has no Optional wrapper and no nullable(), so a comparison object is always
    // emitted. For example, a value that sets only the predicate yields just the "predicate" key
    // and its nested object.
    writer.name("predicate")
    Int_comparison_exp_InputAdapter.obj().toJson(writer, customScalarAdapters,
        value.predicate)
  }
}
