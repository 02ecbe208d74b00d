/*
 * Writes a comparison filter over transaction method enum values as JSON, one key per operator
 * that is Optional.Present, and throws if asked to read one back. The single-value operators (_eq,
 * _neq) and the list operators (_in, _nin) all use transaction_method_types_enum_ResponseAdapter
 * for the enum values. _is_null is a plain nullable boolean. If every operator is Absent, nothing
 * is written between the caller's braces.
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
import com.vellazo.type.Transaction_method_types_enum_comparison_exp

@Suppress("NAME_SHADOWING")
object Transaction_method_types_enum_comparison_exp_InputAdapter : Adapter<Transaction_method_types_enum_comparison_exp> {
  @Suppress("UNUSED_PARAMETER")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Transaction_method_types_enum_comparison_exp = error("Input type used in output position")
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Transaction_method_types_enum_comparison_exp) {
    if (value._eq is Optional.Present) {
      writer.name("_eq")
      // nullable() lets Present(null) write a JSON null. A non-null value is written by the shared
      // enum adapter.
      transaction_method_types_enum_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value._eq)
    }

    if (value._in is Optional.Present) {
      writer.name("_in")
      // The list itself may be null, but its elements may not. Present(listOf(a, b)) becomes a
      // two-element JSON array, and an empty list becomes [].
      transaction_method_types_enum_ResponseAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value._in)
    }

    if (value._is_null is Optional.Present) {
      writer.name("_is_null")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value._is_null)
    }

    if (value._neq is Optional.Present) {
      writer.name("_neq")
      transaction_method_types_enum_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value._neq)
    }

    if (value._nin is Optional.Present) {
      writer.name("_nin")
      // Same wrapping as _in: each element of the excluded set is written by the enum adapter, in
      // list order.
      transaction_method_types_enum_ResponseAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value._nin)
    }
  }
}
