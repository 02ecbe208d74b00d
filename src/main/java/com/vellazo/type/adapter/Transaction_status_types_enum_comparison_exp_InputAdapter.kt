/*
 * Writes a comparison filter over transaction status enum values as JSON and throws on any attempt
 * to read one. Each of the five operators is emitted only when it is Optional.Present, in a fixed
 * order. The enum-valued operators route through transaction_status_types_enum_ResponseAdapter,
 * and _is_null is written as a nullable boolean. The caller owns the surrounding object braces.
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
import com.vellazo.type.Transaction_status_types_enum_comparison_exp

@Suppress("NAME_SHADOWING")
object Transaction_status_types_enum_comparison_exp_InputAdapter : Adapter<Transaction_status_types_enum_comparison_exp> {
  @Suppress("UNUSED_PARAMETER")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Transaction_status_types_enum_comparison_exp = error("Input type used in output position")
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Transaction_status_types_enum_comparison_exp) {
    if (value._eq is Optional.Present) {
      writer.name("_eq")
      // Present(null) writes "_eq": null, which is distinct from Absent, where the key is omitted.
      transaction_status_types_enum_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value._eq)
    }

    if (value._in is Optional.Present) {
      writer.name("_in")
      // A null list is written as null. Otherwise each non-null status value becomes one array
      // element.
      transaction_status_types_enum_ResponseAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value._in)
    }

    if (value._is_null is Optional.Present) {
      writer.name("_is_null")
      // Present(true) writes "_is_null": true, and Present(null) writes "_is_null": null.
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value._is_null)
    }

    if (value._neq is Optional.Present) {
      writer.name("_neq")
      transaction_status_types_enum_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value._neq)
    }

    if (value._nin is Optional.Present) {
      writer.name("_nin")
      // The list-to-array conversion is the same as for _in.
      transaction_status_types_enum_ResponseAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value._nin)
    }
  }
}
