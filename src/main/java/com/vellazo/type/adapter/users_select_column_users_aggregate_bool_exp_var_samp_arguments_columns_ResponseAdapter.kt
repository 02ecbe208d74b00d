/*
 * Converts users_select_column_users_aggregate_bool_exp_var_samp_arguments_columns between its
 * JSON string form and the Kotlin type; the object is stateless, so fromJson and toJson can be
 * called in any order on the single instance.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.vellazo.type.users_select_column_users_aggregate_bool_exp_var_samp_arguments_columns

object users_select_column_users_aggregate_bool_exp_var_samp_arguments_columns_ResponseAdapter : Adapter<users_select_column_users_aggregate_bool_exp_var_samp_arguments_columns> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): users_select_column_users_aggregate_bool_exp_var_samp_arguments_columns {
    // Reads one string token; the !! rejects a null result before safeValueOf sees it.
    val rawValue = reader.nextString()!!
    return users_select_column_users_aggregate_bool_exp_var_samp_arguments_columns.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: users_select_column_users_aggregate_bool_exp_var_samp_arguments_columns
  ) {
    // Emits rawValue as one JSON value.
    writer.value(value.rawValue)
  }
}
