/*
 * Converts referrals_select_column_referrals_aggregate_bool_exp_bool_or_arguments_columns to and
 * from one JSON string. Reading passes the text to safeValueOf, and writing emits rawValue.
 * Because the object keeps no state, the same instance can be used for any number of reads and
 * writes.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.vellazo.type.referrals_select_column_referrals_aggregate_bool_exp_bool_or_arguments_columns

object referrals_select_column_referrals_aggregate_bool_exp_bool_or_arguments_columns_ResponseAdapter : Adapter<referrals_select_column_referrals_aggregate_bool_exp_bool_or_arguments_columns> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): referrals_select_column_referrals_aggregate_bool_exp_bool_or_arguments_columns {
    // The !! rejects a null token with a NullPointerException, so safeValueOf always gets a
    // string.
    val rawValue = reader.nextString()!!
    return referrals_select_column_referrals_aggregate_bool_exp_bool_or_arguments_columns.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: referrals_select_column_referrals_aggregate_bool_exp_bool_or_arguments_columns
  ) {
    // Outputs rawValue as a single JSON string value.
    writer.value(value.rawValue)
  }
}
