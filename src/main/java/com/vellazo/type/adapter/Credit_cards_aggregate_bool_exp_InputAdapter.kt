/*
 * Serializes Credit_cards_aggregate_bool_exp, a container of three independent aggregate filters,
 * for sending only, since fromJson always throws. Each of bool_and, bool_or and count is Optional,
 * is written only when Present, and delegates to its own input adapter. An instance with all three
 * Absent produces an object with no keys, and Present(null) writes an explicit null for that key.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.vellazo.type.Credit_cards_aggregate_bool_exp

public object Credit_cards_aggregate_bool_exp_InputAdapter : Adapter<Credit_cards_aggregate_bool_exp> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Credit_cards_aggregate_bool_exp {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Credit_cards_aggregate_bool_exp,
  ) {
    // Each branch builds the adapter chain obj, nullable, present, so the nested object is wrapped
    // in its own braces.
    if (value.bool_and is Optional.Present) {
      writer.name("bool_and")
      Credit_cards_aggregate_bool_exp_bool_and_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.bool_and)
    }
    if (value.bool_or is Optional.Present) {
      writer.name("bool_or")
      Credit_cards_aggregate_bool_exp_bool_or_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.bool_or)
    }
    if (value.count is Optional.Present) {
      writer.name("count")
      Credit_cards_aggregate_bool_exp_count_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.count)
    }
  }
}
