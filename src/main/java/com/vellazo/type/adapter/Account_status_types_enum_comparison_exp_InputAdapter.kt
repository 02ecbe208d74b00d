/*
 * Writes an Account_status_types_enum_comparison_exp as JSON, emitting each comparison operator
 * only when its Optional is Present. _eq and _neq carry one value and _in and _nin carry lists,
 * all written by account_status_types_enum_ResponseAdapter. _is_null carries a nullable Boolean.
 * Reading is not supported and throws.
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
import com.vellazo.type.Account_status_types_enum_comparison_exp

object Account_status_types_enum_comparison_exp_InputAdapter :
    Adapter<Account_status_types_enum_comparison_exp> {
  @Throws(IllegalStateException::class)
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Account_status_types_enum_comparison_exp {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Account_status_types_enum_comparison_exp,
  ) {
    // When several operators are Present, all of them are written side by side in the same object.
    if (value._eq is Optional.Present) {
      writer.name("_eq")
      account_status_types_enum_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value._eq)
    }

    // list() writes a JSON array and applies the element adapter to each entry. Because nullable()
    // sits outside it, Present(null) writes null for the whole list, not for an element.
    if (value._in is Optional.Present) {
      writer.name("_in")
      account_status_types_enum_ResponseAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value._in)
    }

    // _is_null = Present(false) writes "_is_null":false, which is distinct from leaving the key
    // out with Absent.
    if (value._is_null is Optional.Present) {
      writer.name("_is_null")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value._is_null)
    }

    if (value._neq is Optional.Present) {
      writer.name("_neq")
      account_status_types_enum_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value._neq)
    }

    if (value._nin is Optional.Present) {
      writer.name("_nin")
      account_status_types_enum_ResponseAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value._nin)
    }
  }
}
