/*
 * Writes a count condition for filtering on aggregated tags. It gives the columns to count,
 * whether to count distinct values, an optional row filter and the required comparison applied to
 * the count. The three optional keys appear only when Present. predicate is then written last and
 * unconditionally. Reading is rejected.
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
import com.vellazo.type.Tenant_tags_aggregate_bool_exp_count

internal object Tenant_tags_aggregate_bool_exp_count_InputAdapter : Adapter<Tenant_tags_aggregate_bool_exp_count> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Tenant_tags_aggregate_bool_exp_count {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: Tenant_tags_aggregate_bool_exp_count) {
    if (value.arguments is Optional.Present) {
      writer.name("arguments")
      // The outer list may be null, but nullable() sits outside list(), so elements inside a
      // non-null list cannot be null.
      tenant_tags_select_column_ResponseAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.arguments)
    }
    if (value.distinct is Optional.Present) {
      writer.name("distinct")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.distinct)
    }
    if (value.filter is Optional.Present) {
      writer.name("filter")
      Tenant_tags_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.filter)
    }
    writer.name("predicate")
    // There is no Present check and no nullable(), so predicate must always be a non-null object.
    Int_comparison_exp_InputAdapter.obj().toJson(writer, customScalarAdapters, value.predicate)
  }
}
