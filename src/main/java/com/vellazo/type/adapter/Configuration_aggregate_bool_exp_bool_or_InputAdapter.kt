/*
 * Serializes a Configuration_aggregate_bool_exp_bool_or input for sending and throws if asked to
 * deserialize one. toJson uses the same field order as the bool_and variant: arguments first, then
 * the optional distinct and filter, then predicate. arguments and predicate are required and
 * always written. The optional pair is checked for Optional.Present before the key is named, so a
 * name is never written without a value after it.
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
import com.vellazo.type.Configuration_aggregate_bool_exp_bool_or

@Suppress("IMPLICIT_CAST_TO_ANY", "NAME_SHADOWING", "RemoveRedundantQualifierName",
  "UNUSED_VARIABLE", "UNNECESSARY_NOT_NULL_ASSERTION", "ClassName", "REDUNDANT_PROJECTION")
object Configuration_aggregate_bool_exp_bool_or_InputAdapter : Adapter<Configuration_aggregate_bool_exp_bool_or> {
  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): Configuration_aggregate_bool_exp_bool_or {
    // Only the write direction is supported; reading an input type here is treated as a
    // programming error.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Configuration_aggregate_bool_exp_bool_or,
  ) {
    writer.name("arguments")
    configuration_select_column_configuration_aggregate_bool_exp_bool_or_arguments_columns_ResponseAdapter.toJson(writer, customScalarAdapters, value.arguments)
    if(value.distinct is Optional.Present) {
      writer.name("distinct")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.distinct)
    }
    if(value.filter is Optional.Present) {
      writer.name("filter")
      Configuration_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.filter)
    }
    writer.name("predicate")
    // predicate is a Boolean comparison object written with no nullable() wrapper, unlike filter
    // above.
    Boolean_comparison_exp_InputAdapter.obj().toJson(writer, customScalarAdapters, value.predicate)
  }
}
