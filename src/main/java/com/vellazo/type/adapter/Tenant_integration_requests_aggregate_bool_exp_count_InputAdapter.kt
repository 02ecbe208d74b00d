/*
 * Writes the count condition of an aggregate filter as GraphQL input JSON. The fields arguments,
 * distinct and filter appear only when Present, while predicate is always written last. The nested
 * filter and predicate objects are handed to their own input adapters, each wrapped in obj() so it
 * gets its own braces.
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
import com.vellazo.type.Tenant_integration_requests_aggregate_bool_exp_count

object Tenant_integration_requests_aggregate_bool_exp_count_InputAdapter :
    Adapter<Tenant_integration_requests_aggregate_bool_exp_count> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Tenant_integration_requests_aggregate_bool_exp_count {
    // Always throws, because this adapter only writes.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Tenant_integration_requests_aggregate_bool_exp_count,
  ) {
    if (value.arguments is Optional.Present) {
      writer.name("arguments")
      // Column names become a JSON array through the select-column enum adapter, and Present(null)
      // writes null instead of an array.
      tenant_integration_requests_select_column_ResponseAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.arguments)
    }
    if (value.distinct is Optional.Present) {
      writer.name("distinct")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.distinct)
    }
    if (value.filter is Optional.Present) {
      writer.name("filter")
      // The filter reuses the request boolean-expression adapter, so it can carry nested _and, _or
      // and _not trees.
      Tenant_integration_requests_bool_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.filter)
    }
    // predicate is required, so it is written every time with no nullable wrapper, and the value
    // must hold a comparison object.
    writer.name("predicate")
    Int_comparison_exp_InputAdapter.obj().toJson(writer, customScalarAdapters, value.predicate)
  }
}
