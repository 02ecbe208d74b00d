/*
 * Serializes a count condition over device token rows: an optional column list, an optional
 * distinct flag and an optional filter, followed by a required predicate. The three optional keys
 * are written only when Present. The predicate is written on every call and is always last in the
 * output.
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
import com.vellazo.type.Device_tokens_aggregate_bool_exp_count

object Device_tokens_aggregate_bool_exp_count_InputAdapter : Adapter<Device_tokens_aggregate_bool_exp_count> {
  // Input types are only ever written, never read back.
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Device_tokens_aggregate_bool_exp_count {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Device_tokens_aggregate_bool_exp_count,
  ) {
    if (value.arguments is Optional.Present) {
      writer.name("arguments")
      // arguments is a list of column enum values, and nullable() lets a Present(null) be sent as
      // a JSON null instead of an array.
      device_tokens_select_column_ResponseAdapter.list().nullable().present()
        .toJson(writer, customScalarAdapters, value.arguments)
    }
    if (value.distinct is Optional.Present) {
      writer.name("distinct")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.distinct)
    }
    if (value.filter is Optional.Present) {
      writer.name("filter")
      Device_tokens_bool_exp_InputAdapter.obj().nullable().present()
        .toJson(writer, customScalarAdapters, value.filter)
    }
    // predicate is required, so it uses obj() with neither nullable() nor present(); even when all
    // three optional fields are Absent, the output still holds this one nested object.
    writer.name("predicate")
    Int_comparison_exp_InputAdapter.obj().toJson(writer, customScalarAdapters,
        value.predicate)
  }
}
