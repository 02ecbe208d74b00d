/*
 * Serializes the count aggregate filter for credit cards, and fromJson always throws since the
 * type is only sent. Unlike the bool_and and bool_or filters, arguments here is optional and a
 * list, and predicate compares integers through Int_comparison_exp rather than booleans. Only
 * predicate is always written.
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
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.vellazo.type.Credit_cards_aggregate_bool_exp_count

public object Credit_cards_aggregate_bool_exp_count_InputAdapter : Adapter<Credit_cards_aggregate_bool_exp_count> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Credit_cards_aggregate_bool_exp_count {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Credit_cards_aggregate_bool_exp_count,
  ) {
    // list() writes the columns as a JSON array, nullable() lets Present(null) write null, and
    // present() unwraps the Optional, so Present(emptyList()) writes an empty array rather than
    // omitting the key.
    if (value.arguments is Optional.Present) {
      writer.name("arguments")
      credit_cards_select_column_ResponseAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.arguments)
    }
    if (value.distinct is Optional.Present) {
      writer.name("distinct")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.distinct)
    }
    if (value.filter is Optional.Present) {
      writer.name("filter")
      Credit_cards_bool_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.filter)
    }
    // predicate is required and written unconditionally as a nested Int comparison object.
    writer.name("predicate")
    Int_comparison_exp_InputAdapter.obj().toJson(writer, customScalarAdapters, value.predicate)
  }
}
