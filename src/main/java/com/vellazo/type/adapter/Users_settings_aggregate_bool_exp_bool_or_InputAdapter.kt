/*
 * Writes the bool_or branch of the settings aggregate filter, with the same shape as bool_and. The
 * arguments column and the Boolean predicate are written unconditionally. distinct and filter
 * appear only when their Optional is Present, and a Present(null) for either is written as null.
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
import com.vellazo.type.Users_settings_aggregate_bool_exp_bool_or

@Suppress(
  "warnings",
)
public object Users_settings_aggregate_bool_exp_bool_or_InputAdapter :
    Adapter<Users_settings_aggregate_bool_exp_bool_or> {
  public override
      fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Users_settings_aggregate_bool_exp_bool_or {
    // Decoding is not supported for this input type and always throws IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  public override
      fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Users_settings_aggregate_bool_exp_bool_or,
  ) {
    writer.name("arguments")
    // The column comes from a bool_or-specific column adapter and is written with no Optional
    // check and no null handling.
    users_settings_select_column_users_settings_aggregate_bool_exp_bool_or_arguments_columns_ResponseAdapter.toJson(writer,
        customScalarAdapters, value.arguments)
    if (value.distinct is Optional.Present) {
      writer.name("distinct")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.distinct)
    }
    if (value.filter is Optional.Present) {
      writer.name("filter")
      // filter nests a full settings boolean expression, which obj() wraps in its own braces.
      Users_settings_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.filter)
    }
    writer.name("predicate")
    // predicate is a Boolean comparison object. It is always emitted, so an unset predicate cannot
    // be expressed through this adapter.
    Boolean_comparison_exp_InputAdapter.obj().toJson(writer, customScalarAdapters,
        value.predicate)
  }
}
