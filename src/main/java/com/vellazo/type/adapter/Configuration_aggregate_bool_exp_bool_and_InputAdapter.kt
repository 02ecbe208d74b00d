/*
 * Writes a Configuration_aggregate_bool_exp_bool_and input into request JSON and refuses to read
 * one. toJson emits keys in a fixed order. arguments and predicate are written on every call,
 * while distinct and filter are written only when their Optional is Present. An Absent field
 * leaves its key out, while Present(null) writes an explicit null. The enclosing braces are not
 * written here; callers that wrap this adapter with obj() supply them.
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
import com.vellazo.type.Configuration_aggregate_bool_exp_bool_and

@Suppress("IMPLICIT_CAST_TO_ANY", "NAME_SHADOWING", "RemoveRedundantQualifierName",
  "UNUSED_VARIABLE", "UNNECESSARY_NOT_NULL_ASSERTION", "ClassName", "REDUNDANT_PROJECTION")
object Configuration_aggregate_bool_exp_bool_and_InputAdapter : Adapter<Configuration_aggregate_bool_exp_bool_and> {
  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): Configuration_aggregate_bool_exp_bool_and {
    // Input objects travel only to the server, so any attempt to parse one fails at once.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Configuration_aggregate_bool_exp_bool_and,
  ) {
    writer.name("arguments")
    configuration_select_column_configuration_aggregate_bool_exp_bool_and_arguments_columns_ResponseAdapter.toJson(writer, customScalarAdapters, value.arguments)
    if(value.distinct is Optional.Present) {
      writer.name("distinct")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.distinct)
    }
    if(value.filter is Optional.Present) {
      writer.name("filter")
      // filter is a nested Configuration_bool_exp that obj() writes inside its own object.
      // nullable() writes null when the Present value is null.
      Configuration_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.filter)
    }
    writer.name("predicate")
    Boolean_comparison_exp_InputAdapter.obj().toJson(writer, customScalarAdapters, value.predicate)
  }
}
