/*
 * Writes a Players_aggregate_bool_exp_count into request JSON: distinct and filter only when
 * Present, then the required predicate on every call through Int_comparison_exp_InputAdapter. The
 * filter nests a full Players_bool_exp condition. fromJson throws because the type is input-only.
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
import com.vellazo.type.Int_comparison_exp
import com.vellazo.type.Players_aggregate_bool_exp_count
import com.vellazo.type.Players_bool_exp

object Players_aggregate_bool_exp_count_InputAdapter : Adapter<Players_aggregate_bool_exp_count> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Players_aggregate_bool_exp_count {
    // This is an input type only, so fromJson rejects every call.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Players_aggregate_bool_exp_count
  ) {
    // distinct is a nullable Boolean, so Present(null) writes an explicit null while Absent omits
    // the key.
    if (value.distinct is Optional.Present) {
      writer.name("distinct")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.distinct)
    }
    if (value.filter is Optional.Present) {
      writer.name("filter")
      // filter reuses Players_bool_exp_InputAdapter, so any Players_bool_exp condition can be
      // nested here as its own object.
      Players_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.filter)
    }
    // predicate has no Optional check and is written last on every call; with distinct and filter
    // both Absent, the object holds only predicate.
    writer.name("predicate")
    Int_comparison_exp_InputAdapter.obj().toJson(writer, customScalarAdapters, value.predicate)
  }
}
