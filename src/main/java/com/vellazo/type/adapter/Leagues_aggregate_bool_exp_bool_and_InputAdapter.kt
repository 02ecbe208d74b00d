/*
 * Serializes the bool_and branch of a leagues aggregate filter, where the required arguments and
 * predicate come before and after the optional distinct and filter. arguments is written through
 * the leagues select column adapter, filter through Leagues_bool_exp_InputAdapter, and predicate
 * through Boolean_comparison_exp_InputAdapter as a nested object.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.vellazo.type.Leagues_aggregate_bool_exp_bool_and

object Leagues_aggregate_bool_exp_bool_and_InputAdapter :
    Adapter<Leagues_aggregate_bool_exp_bool_and> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Leagues_aggregate_bool_exp_bool_and {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Leagues_aggregate_bool_exp_bool_and,
  ) {
    writer.name("arguments")
    // arguments is required, so it is written unconditionally and must be non-null.
    leagues_select_column_leagues_aggregate_bool_exp_bool_and_arguments_columns_ResponseAdapter.toJson(writer, customScalarAdapters, value.arguments)

    if (value.distinct is Optional.Present) {
      writer.name("distinct")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.distinct)
    }
    if (value.filter is Optional.Present) {
      writer.name("filter")
      Leagues_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.filter)
    }
    writer.name("predicate")
    // predicate is required too. It has no nullable() or present() wrapping, so obj() receives the
    // comparison value directly and always writes a nested object.
    Boolean_comparison_exp_InputAdapter.obj().toJson(writer, customScalarAdapters, value.predicate)
  }
}
