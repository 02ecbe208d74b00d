/*
 * Writes an Idcomply_verification_requests_aggregate_bool_exp_count as JSON object fields. The
 * optional arguments, distinct and filter members appear only when Optional.Present, and predicate
 * is always written. filter and predicate are serialized through their own input adapters inside
 * obj() wrappers, which supply their braces. arguments is written as a JSON array through
 * idcomply_verification_requests_select_column_ResponseAdapter.list(). fromJson always throws.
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
import com.vellazo.type.Idcomply_verification_requests_aggregate_bool_exp_count

public object Idcomply_verification_requests_aggregate_bool_exp_count_InputAdapter :
    Adapter<Idcomply_verification_requests_aggregate_bool_exp_count> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Idcomply_verification_requests_aggregate_bool_exp_count {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Idcomply_verification_requests_aggregate_bool_exp_count,
  ) {
    if (value.arguments is Optional.Present) {
      writer.name("arguments")
      idcomply_verification_requests_select_column_ResponseAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.arguments)
    }
    if (value.distinct is Optional.Present) {
      writer.name("distinct")
      NullableBooleanAdapter.present().toJson(writer,
          customScalarAdapters, value.distinct)
    }
    if (value.filter is Optional.Present) {
      writer.name("filter")
      // When present, filter is written either as a nested boolean-expression object or as an
      // explicit null.
      Idcomply_verification_requests_bool_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.filter)
    }
    // predicate is required: it is wrapped in obj() without nullable(), so it is always written as
    // a nested object built by Int_comparison_exp_InputAdapter.
    writer.name("predicate")
    Int_comparison_exp_InputAdapter.obj().toJson(writer,
        customScalarAdapters, value.predicate)
  }
}
