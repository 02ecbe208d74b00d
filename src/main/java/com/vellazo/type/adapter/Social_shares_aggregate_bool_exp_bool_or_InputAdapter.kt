/*
 * Serializes the bool_or aggregate filter input as bare name/value pairs, and the enclosing braces
 * come from an obj() wrapper at the call site. Reading is not supported. arguments and predicate
 * are written on every call, while distinct and filter appear only when they are Optional.Present.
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
import com.vellazo.type.Social_shares_aggregate_bool_exp_bool_or

object Social_shares_aggregate_bool_exp_bool_or_InputAdapter :
    Adapter<Social_shares_aggregate_bool_exp_bool_or> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Social_shares_aggregate_bool_exp_bool_or {
    // This is an input type, so any attempt to parse one fails with IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Social_shares_aggregate_bool_exp_bool_or
  ) {
    writer.name("arguments")
    // arguments is written with no Optional check and no present() wrapper, so the value must
    // always carry it.
    social_shares_select_column_social_shares_aggregate_bool_exp_bool_or_arguments_columns_ResponseAdapter.toJson(writer, customScalarAdapters, value.arguments)
    // An Absent distinct leaves the key out entirely, while Present(null) still writes "distinct":
    // null through the nullable Boolean adapter.
    if (value.distinct is Optional.Present) {
      writer.name("distinct")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.distinct)
    }

    if (value.filter is Optional.Present) {
      writer.name("filter")
      Social_shares_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.filter)
    }

    writer.name("predicate")
    Boolean_comparison_exp_InputAdapter.obj().toJson(writer, customScalarAdapters, value.predicate)
  }
}
