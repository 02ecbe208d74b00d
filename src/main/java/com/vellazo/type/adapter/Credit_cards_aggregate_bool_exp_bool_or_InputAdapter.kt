/*
 * Writes the bool_or aggregate filter for credit cards as GraphQL input JSON and refuses to read
 * it, so fromJson always throws. Keys follow a fixed order: arguments, distinct, filter,
 * predicate. The first and last are required and always emitted. distinct and filter appear only
 * when Present, and filter nests a full Credit_cards_bool_exp object.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.vellazo.type.Credit_cards_aggregate_bool_exp_bool_or

public object Credit_cards_aggregate_bool_exp_bool_or_InputAdapter : Adapter<Credit_cards_aggregate_bool_exp_bool_or> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Credit_cards_aggregate_bool_exp_bool_or {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Credit_cards_aggregate_bool_exp_bool_or,
  ) {
    // The arguments column comes from the bool_or column enum adapter, which is separate from the
    // one bool_and uses, and it is a single non-null value.
    writer.name("arguments")
    credit_cards_select_column_credit_cards_aggregate_bool_exp_bool_or_arguments_columns_ResponseAdapter.toJson(writer,
        customScalarAdapters, value.arguments)
    if (value.distinct is Optional.Present) {
      writer.name("distinct")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.distinct)
    }
    // Absent omits filter entirely, while Present(null) writes "filter": null.
    if (value.filter is Optional.Present) {
      writer.name("filter")
      Credit_cards_bool_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.filter)
    }
    writer.name("predicate")
    Boolean_comparison_exp_InputAdapter.obj().toJson(writer, customScalarAdapters, value.predicate)
  }
}
