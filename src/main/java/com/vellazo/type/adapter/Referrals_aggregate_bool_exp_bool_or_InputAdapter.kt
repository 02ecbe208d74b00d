/*
 * Serialises a Referrals_aggregate_bool_exp_bool_or input into JSON object fields for a GraphQL
 * request, and refuses to parse one. The caller must already have opened the object, as obj() does
 * when it wraps this adapter. arguments and predicate are always written, while distinct and
 * filter are written only when their Optional is Present.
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
import com.vellazo.type.Referrals_aggregate_bool_exp_bool_or

object Referrals_aggregate_bool_exp_bool_or_InputAdapter : Adapter<Referrals_aggregate_bool_exp_bool_or> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Referrals_aggregate_bool_exp_bool_or {
    // Input values are only sent, so parsing one fails at once.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Referrals_aggregate_bool_exp_bool_or,
  ) {
    writer.name("arguments")
    referrals_select_column_referrals_aggregate_bool_exp_bool_or_arguments_columns_ResponseAdapter.toJson(writer,
        customScalarAdapters, value.arguments)
    // Absent leaves the key out entirely, while Present(null) still writes "distinct": null
    // through the nullable Boolean adapter.
    if (value.distinct is Optional.Present) {
      writer.name("distinct")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.distinct)
    }
    if (value.filter is Optional.Present) {
      writer.name("filter")
      Referrals_bool_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.filter)
    }
    writer.name("predicate")
    Boolean_comparison_exp_InputAdapter.obj().toJson(writer, customScalarAdapters, value.predicate)
  }
}
