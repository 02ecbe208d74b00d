/*
 * Serializes a comparison on the card type enum column as JSON object content, following the same
 * structure as the card status comparison adapter with a different enum adapter. The single-value
 * operators (_eq, _neq) write one enum, the set operators (_in, _nin) write an array, and _is_null
 * writes a boolean, each only when its Optional is Present.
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
import com.vellazo.type.Card_types_enum_comparison_exp

/**
 * Input-only adapter for [Card_types_enum_comparison_exp]; writes only the fields that are present.
 */
internal object Card_types_enum_comparison_exp_InputAdapter :
    Adapter<Card_types_enum_comparison_exp> {
  /**
   * Input only; any attempt to read this type from JSON throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Card_types_enum_comparison_exp {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: Card_types_enum_comparison_exp) {
    if (value._eq is Optional.Present) {
      writer.name("_eq")
      card_types_enum_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value._eq)
    }
    if (value._in is Optional.Present) {
      writer.name("_in")
      card_types_enum_ResponseAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value._in)
    }
    if (value._is_null is Optional.Present) {
      writer.name("_is_null")
      // Present(true) writes "_is_null":true, and Present(null) writes "_is_null":null, which is
      // not the same as omitting the key.
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value._is_null)
    }
    if (value._neq is Optional.Present) {
      writer.name("_neq")
      card_types_enum_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value._neq)
    }
    if (value._nin is Optional.Present) {
      writer.name("_nin")
      card_types_enum_ResponseAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value._nin)
    }
  }
}
