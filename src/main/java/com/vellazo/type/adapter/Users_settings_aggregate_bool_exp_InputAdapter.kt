/*
 * Serializes an aggregate filter over a users' settings relation into request JSON. Each of its
 * three parts, bool_and, bool_or and count, is itself an input object written by its own adapter.
 * Only parts whose Optional is Present produce a key. A filter with all three Absent therefore
 * adds no keys, and a Present(null) part is written as an explicit null.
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
import com.vellazo.type.Users_settings_aggregate_bool_exp

@Suppress(
  "warnings",
)
public object Users_settings_aggregate_bool_exp_InputAdapter :
    Adapter<Users_settings_aggregate_bool_exp> {
  public override
      fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Users_settings_aggregate_bool_exp {
    // Input objects are write-only here, so decoding one is rejected with IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  public override
      fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: Users_settings_aggregate_bool_exp,
  ) {
    if (value.bool_and is Optional.Present) {
      writer.name("bool_and")
      // obj() puts the braces around the keys that the bool_and adapter writes, since that adapter
      // writes only keys. nullable() lets Present(null) become JSON null.
      Users_settings_aggregate_bool_exp_bool_and_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.bool_and)
    }
    if (value.bool_or is Optional.Present) {
      writer.name("bool_or")
      Users_settings_aggregate_bool_exp_bool_or_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.bool_or)
    }
    if (value.count is Optional.Present) {
      writer.name("count")
      Users_settings_aggregate_bool_exp_count_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.count)
    }
  }
}
