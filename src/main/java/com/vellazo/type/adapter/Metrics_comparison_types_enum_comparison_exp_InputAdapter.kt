/*
 * Serializes the enum comparison filter into JSON fields for a request, and refuses to read one
 * back. toJson writes only the fields whose Optional is Present, in the fixed order _eq, _in,
 * _is_null, _neq, _nin. An Absent field is left out entirely, while Present(null) is written as
 * JSON null. Only the name/value pairs are written, so the caller must already have opened the
 * object, as the obj() wrapper in the other adapters does.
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
import com.vellazo.type.Metrics_comparison_types_enum_comparison_exp

public object Metrics_comparison_types_enum_comparison_exp_InputAdapter :
    Adapter<Metrics_comparison_types_enum_comparison_exp> {
  /**
   * This type only travels from client to server, so any attempt to parse it fails at once with
   * IllegalStateException.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Metrics_comparison_types_enum_comparison_exp {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Metrics_comparison_types_enum_comparison_exp,
  ) {
    if (value._eq is Optional.Present) {
      writer.name("_eq")
      metrics_comparison_types_enum_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value._eq)
    }
    if (value._in is Optional.Present) {
      writer.name("_in")
      // _in writes a JSON array with each element passed through the same enum adapter used for
      // _eq.
      metrics_comparison_types_enum_ResponseAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value._in)
    }
    if (value._is_null is Optional.Present) {
      writer.name("_is_null")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value._is_null)
    }
    if (value._neq is Optional.Present) {
      writer.name("_neq")
      metrics_comparison_types_enum_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value._neq)
    }
    if (value._nin is Optional.Present) {
      writer.name("_nin")
      metrics_comparison_types_enum_ResponseAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value._nin)
    }
  }
}
