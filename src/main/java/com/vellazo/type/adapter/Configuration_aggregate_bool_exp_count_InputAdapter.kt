/*
 * Builds the request JSON for a Configuration_aggregate_bool_exp_count input and rejects reading.
 * Unlike the bool_and and bool_or inputs, arguments here is optional and list-valued. Every field
 * except predicate is therefore guarded by an Optional.Present check, and predicate is always
 * written with the Int comparison adapter. An Absent field adds no key, and Present(null) adds a
 * null.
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
import com.vellazo.type.Configuration_aggregate_bool_exp_count

@Suppress("IMPLICIT_CAST_TO_ANY", "NAME_SHADOWING", "RemoveRedundantQualifierName",
  "UNUSED_VARIABLE", "UNNECESSARY_NOT_NULL_ASSERTION", "ClassName", "REDUNDANT_PROJECTION")
object Configuration_aggregate_bool_exp_count_InputAdapter : Adapter<Configuration_aggregate_bool_exp_count> {
  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): Configuration_aggregate_bool_exp_count {
    // Reading is unsupported because this type only appears as a request input.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Configuration_aggregate_bool_exp_count,
  ) {
    if(value.arguments is Optional.Present) {
      writer.name("arguments")
      // The wrappers unwrap from the outside in. present() takes the value out of
      // Optional.Present, nullable() writes null for a null list, and list() writes a JSON array
      // whose elements go through configuration_select_column_ResponseAdapter.
      configuration_select_column_ResponseAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.arguments)
    }
    if(value.distinct is Optional.Present) {
      writer.name("distinct")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.distinct)
    }
    if(value.filter is Optional.Present) {
      writer.name("filter")
      Configuration_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.filter)
    }
    writer.name("predicate")
    Int_comparison_exp_InputAdapter.obj().toJson(writer, customScalarAdapters, value.predicate)
  }
}
