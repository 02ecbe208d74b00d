/*
 * Writes the count condition of an aggregate filter: optional arguments, distinct and filter, then
 * the required predicate. Column names go through c2c_transaction_select_column_ResponseAdapter,
 * and the nested filter and predicate use their own input adapters wrapped with obj().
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
import com.vellazo.type.C2c_transaction_aggregate_bool_exp_count
import com.vellazo.type.C2c_transaction_bool_exp
import com.vellazo.type.Int_comparison_exp
import com.vellazo.type.c2c_transaction_select_column

object C2c_transaction_aggregate_bool_exp_count_InputAdapter : Adapter<C2c_transaction_aggregate_bool_exp_count> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): C2c_transaction_aggregate_bool_exp_count {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: C2c_transaction_aggregate_bool_exp_count
  ) {
    // Each column is written as the raw string of its enum; the list may be null, but its entries
    // may not.
    if (value.arguments is Optional.Present) {
      writer.name("arguments")
      c2c_transaction_select_column_ResponseAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.arguments)
    }
    if (value.distinct is Optional.Present) {
      writer.name("distinct")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.distinct)
    }
    // filter nests a C2c_transaction_bool_exp object serialized by its own adapter. It is left out
    // when Absent.
    if (value.filter is Optional.Present) {
      writer.name("filter")
      C2c_transaction_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.filter)
    }
    // predicate has no Optional wrapper, so it is always written, last, as an Int_comparison_exp
    // object.
    writer.name("predicate")
    Int_comparison_exp_InputAdapter.obj().toJson(writer, customScalarAdapters, value.predicate)
  }
}
