/*
 * Converts leagues_select_column_leagues_aggregate_bool_exp_bool_and_arguments_columns to and from
 * a single JSON string for Apollo, decoding with safeValueOf and encoding with rawValue; the
 * object has no fields, so one instance serves all calls.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.vellazo.type.leagues_select_column_leagues_aggregate_bool_exp_bool_and_arguments_columns

object leagues_select_column_leagues_aggregate_bool_exp_bool_and_arguments_columns_ResponseAdapter : Adapter<leagues_select_column_leagues_aggregate_bool_exp_bool_and_arguments_columns> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): leagues_select_column_leagues_aggregate_bool_exp_bool_and_arguments_columns {
    // Consumes one string token and advances the reader past it; !! throws NullPointerException on
    // a null result.
    val rawValue = reader.nextString()!!
    return leagues_select_column_leagues_aggregate_bool_exp_bool_and_arguments_columns.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: leagues_select_column_leagues_aggregate_bool_exp_bool_and_arguments_columns
  ) {
    writer.value(value.rawValue)
  }
}
