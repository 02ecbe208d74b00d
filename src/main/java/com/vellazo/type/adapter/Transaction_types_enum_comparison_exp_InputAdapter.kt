/*
 * Writes a comparison filter over transaction type enum values into an already opened JSON object,
 * and errors if used for reading. An operator key appears only when its Optional is Present. _eq
 * and _neq carry one enum value, _in and _nin carry a list of them, and _is_null carries a
 * boolean. All enum values go through transaction_types_enum_ResponseAdapter.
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
import com.vellazo.type.Transaction_types_enum_comparison_exp

@Suppress("NAME_SHADOWING")
object Transaction_types_enum_comparison_exp_InputAdapter : Adapter<Transaction_types_enum_comparison_exp> {
  @Suppress("UNUSED_PARAMETER")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Transaction_types_enum_comparison_exp = error("Input type used in output position")
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Transaction_types_enum_comparison_exp) {
    if (value._eq is Optional.Present) {
      writer.name("_eq")
      // The nullable wrapper writes JSON null for Present(null) before the enum adapter is
      // reached.
      transaction_types_enum_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value._eq)
    }

    if (value._in is Optional.Present) {
      writer.name("_in")
      // list().nullable() permits a null list but expects non-null elements. For example, two
      // values produce a two-element array.
      transaction_types_enum_ResponseAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value._in)
    }

    if (value._is_null is Optional.Present) {
      writer.name("_is_null")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value._is_null)
    }

    if (value._neq is Optional.Present) {
      writer.name("_neq")
      // A null inside Present is written as a JSON null.
      transaction_types_enum_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value._neq)
    }

    if (value._nin is Optional.Present) {
      writer.name("_nin")
      transaction_types_enum_ResponseAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value._nin)
    }
  }
}
