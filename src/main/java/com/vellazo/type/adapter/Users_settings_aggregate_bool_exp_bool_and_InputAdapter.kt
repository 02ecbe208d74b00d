/*
 * Writes the bool_and branch of the settings aggregate filter. It has a required arguments column
 * and predicate, plus an optional distinct flag and row filter. arguments and predicate are
 * written on every call, unlike the optional keys, so both must hold real values before
 * serialization.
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
import com.vellazo.type.Users_settings_aggregate_bool_exp_bool_and

@Suppress(
  "warnings",
)
public object Users_settings_aggregate_bool_exp_bool_and_InputAdapter :
    Adapter<Users_settings_aggregate_bool_exp_bool_and> {
  public override
      fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Users_settings_aggregate_bool_exp_bool_and {
    // This input cannot be read from JSON; the call always throws.
    throw IllegalStateException("Input type used in output position")
  }

  public override
      fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Users_settings_aggregate_bool_exp_bool_and,
  ) {
    // arguments is not Optional, so its key is always written. Its adapter is used without
    // nullable(), so it expects a non-null column value.
    writer.name("arguments")
    users_settings_select_column_users_settings_aggregate_bool_exp_bool_and_arguments_columns_ResponseAdapter.toJson(writer,
        customScalarAdapters, value.arguments)
    if (value.distinct is Optional.Present) {
      writer.name("distinct")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.distinct)
    }
    if (value.filter is Optional.Present) {
      writer.name("filter")
      Users_settings_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.filter)
    }
    // predicate is required and written last. It goes through obj() without nullable(), so it has
    // no null form, unlike filter.
    writer.name("predicate")
    Boolean_comparison_exp_InputAdapter.obj().toJson(writer, customScalarAdapters,
        value.predicate)
  }
}
