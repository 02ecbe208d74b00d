/*
 * Converts configuration_select_column_configuration_aggregate_bool_exp_bool_or_arguments_columns
 * to and from a single JSON string. fromJson maps the string read through that type's safeValueOf.
 * toJson writes rawValue, which is the same text the read side consumes.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.vellazo.type.configuration_select_column_configuration_aggregate_bool_exp_bool_or_arguments_columns

object configuration_select_column_configuration_aggregate_bool_exp_bool_or_arguments_columns_ResponseAdapter : Adapter<configuration_select_column_configuration_aggregate_bool_exp_bool_or_arguments_columns> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): configuration_select_column_configuration_aggregate_bool_exp_bool_or_arguments_columns {
    // A JSON null makes !! throw NullPointerException before any lookup, so null never reaches
    // safeValueOf.
    val rawValue = reader.nextString()!!
    return configuration_select_column_configuration_aggregate_bool_exp_bool_or_arguments_columns.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: configuration_select_column_configuration_aggregate_bool_exp_bool_or_arguments_columns
  ) {
    writer.value(value.rawValue)
  }
}
