/*
 * Serializes a count condition over a matchup's locations aggregate into the fields of a JSON
 * object for a GraphQL request, and throws if asked to read one. The optional keys arguments,
 * distinct and filter are written only when Present, while predicate is required and written on
 * every call.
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
import com.vellazo.type.Matchup_locations_aggregate_bool_exp_count

// @Input
internal object
    Matchup_locations_aggregate_bool_exp_count_InputAdapter : Adapter<Matchup_locations_aggregate_bool_exp_count> {

  @Suppress("NAME_SHADOWING")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Matchup_locations_aggregate_bool_exp_count {
    throw IllegalStateException("Input type used in output position")
  }

  @Suppress("NAME_SHADOWING")
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Matchup_locations_aggregate_bool_exp_count
  ) {
    if (value.arguments is Optional.Present) {
      writer.name("arguments")
      // list() writes a JSON array in which each element goes through the column enum adapter, so
      // two selected columns give a two-item array of their raw strings, and an empty list gives
      // [].
      matchup_locations_select_column_ResponseAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.arguments)
    }
    if (value.distinct is Optional.Present) {
      writer.name("distinct")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.distinct)
    }
    if (value.filter is Optional.Present) {
      writer.name("filter")
      Matchup_locations_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.filter)
    }
    // predicate is neither Optional nor wrapped in nullable(), so it is always emitted and must
    // hold a non-null comparison object.
    writer.name("predicate")
    Int_comparison_exp_InputAdapter.obj().toJson(writer, customScalarAdapters, value.predicate)
  }
}
