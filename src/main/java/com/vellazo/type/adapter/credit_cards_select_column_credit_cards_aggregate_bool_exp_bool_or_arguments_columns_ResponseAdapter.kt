/*
 * Converts credit_cards_select_column_credit_cards_aggregate_bool_exp_bool_or_arguments_columns to
 * and from JSON for Apollo. An incoming string is looked up through safeValueOf, and an outgoing
 * value is written as its rawValue.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.vellazo.type.credit_cards_select_column_credit_cards_aggregate_bool_exp_bool_or_arguments_columns

object credit_cards_select_column_credit_cards_aggregate_bool_exp_bool_or_arguments_columns_ResponseAdapter : Adapter<credit_cards_select_column_credit_cards_aggregate_bool_exp_bool_or_arguments_columns> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): credit_cards_select_column_credit_cards_aggregate_bool_exp_bool_or_arguments_columns {
    // A JSON null fails at the !! with a NullPointerException rather than being passed to
    // safeValueOf.
    val rawValue = reader.nextString()!!
    return credit_cards_select_column_credit_cards_aggregate_bool_exp_bool_or_arguments_columns.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: credit_cards_select_column_credit_cards_aggregate_bool_exp_bool_or_arguments_columns
  ) {
    // Writes rawValue, the string that a later fromJson call reads back.
    writer.value(value.rawValue)
  }
}
