/*
 * Writes a comparison expression over schedule_status_types_enum values as variable JSON, with one
 * key for each operator the caller set. Each operator is Optional: Absent drops its key,
 * Present(null) sends null, and a present value goes through the enum adapter, or through list()
 * of it for the set operators. fromJson throws because the type is input only.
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
import com.apollographql.apollo3.api.present
import com.vellazo.type.Schedule_status_types_enum_comparison_exp

object Schedule_status_types_enum_comparison_exp_InputAdapter : Adapter<Schedule_status_types_enum_comparison_exp> {
  override
      fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Schedule_status_types_enum_comparison_exp {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Schedule_status_types_enum_comparison_exp,
  ) {
    if (value._eq is Optional.Present) {
      writer.name("_eq")
      schedule_status_types_enum_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value._eq)
    }
    // _in takes a whole list: list() writes a JSON array of enum values, and the nullable()
    // outside it lets Present(null) send null for the entire list.
    if (value._in is Optional.Present) {
      writer.name("_in")
      schedule_status_types_enum_ResponseAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value._in)
    }
    if (value._is_null is Optional.Present) {
      writer.name("_is_null")
      // _is_null is a plain Boolean and is written without the enum adapter.
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value._is_null)
    }
    if (value._neq is Optional.Present) {
      writer.name("_neq")
      schedule_status_types_enum_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value._neq)
    }
    if (value._nin is Optional.Present) {
      writer.name("_nin")
      schedule_status_types_enum_ResponseAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value._nin)
    }
  }
}
