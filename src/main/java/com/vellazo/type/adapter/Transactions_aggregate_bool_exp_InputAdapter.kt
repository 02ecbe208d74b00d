/*
 * Writes a Transactions_aggregate_bool_exp, which carries a single optional count condition. If
 * count is Absent the adapter writes no fields, so wrapping it in obj() gives {}. If count is
 * present, the condition is serialized as a nested object by its own adapter, or as null when
 * Present(null) was given.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.vellazo.type.Transactions_aggregate_bool_exp
import com.vellazo.type.Transactions_aggregate_bool_exp_count

object Transactions_aggregate_bool_exp_InputAdapter : Adapter<Transactions_aggregate_bool_exp> {
  /**
   * This type is request-only, so reading it throws.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Transactions_aggregate_bool_exp {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Transactions_aggregate_bool_exp
  ) {
    // This check guards present(), which needs a value that an Absent cannot supply.
    if (value.count is Optional.Present) {
      writer.name("count")
      Transactions_aggregate_bool_exp_count_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.count)
    }
  }
}
