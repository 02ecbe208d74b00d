/*
 * Serializes a comparison on the card status enum column as JSON object content, writing each
 * operator key the caller set. _eq and _neq take one enum value, _in and _nin take a list of them,
 * and _is_null takes a boolean. Every enum value goes through the enum's own adapter.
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
import com.vellazo.type.Card_status_types_enum_comparison_exp

/**
 * Input-only adapter for [Card_status_types_enum_comparison_exp]; writes only the fields that are present.
 */
internal object Card_status_types_enum_comparison_exp_InputAdapter :
    Adapter<Card_status_types_enum_comparison_exp> {
  /**
   * Comparisons are input only; decoding one throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Card_status_types_enum_comparison_exp {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: Card_status_types_enum_comparison_exp) {
    if (value._eq is Optional.Present) {
      writer.name("_eq")
      card_status_types_enum_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value._eq)
    }
    if (value._in is Optional.Present) {
      writer.name("_in")
      // list() writes an array of enum values and nullable() lets Present(null) write null for the
      // whole list; for example Present(listOf(a, b)) yields "_in":[a, b] in the enum adapter's
      // form.
      card_status_types_enum_ResponseAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value._in)
    }
    if (value._is_null is Optional.Present) {
      writer.name("_is_null")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value._is_null)
    }
    if (value._neq is Optional.Present) {
      writer.name("_neq")
      card_status_types_enum_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value._neq)
    }
    if (value._nin is Optional.Present) {
      writer.name("_nin")
      card_status_types_enum_ResponseAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value._nin)
    }
  }
}
