/*
 * Writes the count condition of a transactions aggregate filter as JSON, and throws if read.
 * arguments, distinct and filter are written only when Optional.Present, while predicate is
 * written on every call. The two nested inputs go through obj(), which puts the nested adapter's
 * fields inside their own JSON object.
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
import com.vellazo.type.Transactions_aggregate_bool_exp_count

@Suppress("NAME_SHADOWING")
object Transactions_aggregate_bool_exp_count_InputAdapter : Adapter<Transactions_aggregate_bool_exp_count> {
  @Suppress("UNUSED_PARAMETER")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Transactions_aggregate_bool_exp_count = error("Input type used in output position")
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Transactions_aggregate_bool_exp_count) {
    if (value.arguments is Optional.Present) {
      writer.name("arguments")
      // Each listed column is written by transactions_select_column_ResponseAdapter as one array
      // element, and a null list is written as null.
      transactions_select_column_ResponseAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.arguments)
    }

    if (value.distinct is Optional.Present) {
      writer.name("distinct")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.distinct)
    }

    if (value.filter is Optional.Present) {
      writer.name("filter")
      // filter is a nested boolean expression. obj() opens and closes its braces, and nullable()
      // allows an explicit null in place of the object.
      Transactions_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.filter)
    }

    // predicate has no Optional or nullable wrapper, so it is required and non-null, and the
    // integer comparison object is always written.
    writer.name("predicate")
    Int_comparison_exp_InputAdapter.obj().toJson(writer, customScalarAdapters, value.predicate)
  }
}
