/*
 * Serializes a comparison filter over the payment provider enum into JSON fields for an outgoing
 * GraphQL request, and refuses to decode one. Each of the five operators is written only when its
 * Optional is Present. An unset operator leaves no key at all, while Present(null) writes an
 * explicit null. toJson writes only name/value pairs, so an enclosing object must already be open
 * on the writer, as the obj() wrappers in the other adapters here arrange.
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
import com.vellazo.type.Payment_provider_enum_enum_comparison_exp

@Suppress("RedundantVisibilityModifier", "UNUSED_PARAMETER", "RemoveRedundantBackticks", "PropertyName", "LocalVariableName")
public object Payment_provider_enum_enum_comparison_exp_InputAdapter :
    Adapter<Payment_provider_enum_enum_comparison_exp> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Payment_provider_enum_enum_comparison_exp {
    // Input types only travel from client to server, so any attempt to decode one from a response
    // fails at once with this exception.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Payment_provider_enum_enum_comparison_exp,
  ) {
    if (value._eq is Optional.Present) {
      writer.name("_eq")
      // present() unwraps the Optional.Present, and nullable() writes a Present(null) as JSON null
      // instead of handing it to the enum adapter; for example Present(null) gives "_eq": null.
      payment_provider_enum_enum_ResponseAdapter.nullable().present().toJson(
          writer, customScalarAdapters, value._eq)
    }
    if (value._in is Optional.Present) {
      writer.name("_in")
      // The list itself may be null, but its elements go through the bare enum adapter, so each
      // item must be a non-null enum value.
      payment_provider_enum_enum_ResponseAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value._in)
    }
    if (value._is_null is Optional.Present) {
      writer.name("_is_null")
      // The null-check operator is a plain nullable Boolean, so no enum adapter is involved.
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value._is_null)
    }
    if (value._neq is Optional.Present) {
      writer.name("_neq")
      payment_provider_enum_enum_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value._neq)
    }
    if (value._nin is Optional.Present) {
      writer.name("_nin")
      payment_provider_enum_enum_ResponseAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value._nin)
    }
  }
}
