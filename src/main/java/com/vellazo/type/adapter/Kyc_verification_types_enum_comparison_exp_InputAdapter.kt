/*
 * Serializes a comparison on the kyc verification types enum into JSON object fields. _eq and _neq
 * carry a single enum value, _in and _nin carry a list of them, and _is_null carries a boolean.
 * Each key appears only when its Optional is Present, and a present null is written as JSON null.
 * Enum values are written through kyc_verification_types_enum_ResponseAdapter.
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
import com.vellazo.type.Kyc_verification_types_enum_comparison_exp

object Kyc_verification_types_enum_comparison_exp_InputAdapter :
    Adapter<Kyc_verification_types_enum_comparison_exp> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Kyc_verification_types_enum_comparison_exp {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Kyc_verification_types_enum_comparison_exp,
  ) {
    if (value._eq is Optional.Present) {
      writer.name("_eq")
      // nullable() allows Present(null), which writes the _eq key with a null value. present()
      // unwraps the Optional so the enum adapter receives the bare value.
      kyc_verification_types_enum_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value._eq)
    }
    if (value._in is Optional.Present) {
      writer.name("_in")
      // List elements are non-null enum values, and only the list itself may be null.
      kyc_verification_types_enum_ResponseAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value._in)
    }
    if (value._is_null is Optional.Present) {
      writer.name("_is_null")
      // _is_null is a plain boolean, so it needs no enum adapter.
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value._is_null)
    }
    if (value._neq is Optional.Present) {
      writer.name("_neq")
      kyc_verification_types_enum_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value._neq)
    }
    if (value._nin is Optional.Present) {
      writer.name("_nin")
      kyc_verification_types_enum_ResponseAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value._nin)
    }
  }
}
