/*
 * Serializes a Leagues_aggregate_bool_exp_bool_or input value into GraphQL JSON; it only writes,
 * and reading throws. toJson emits field names and values but no braces, so callers wrap this
 * object with obj(), which opens and closes the JSON object around it. arguments and predicate are
 * always written, while distinct and filter appear only when their Optional is Present.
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
import com.vellazo.type.Leagues_aggregate_bool_exp_bool_or

public object Leagues_aggregate_bool_exp_bool_or_InputAdapter : Adapter<Leagues_aggregate_bool_exp_bool_or> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Leagues_aggregate_bool_exp_bool_or {
    // error throws an IllegalStateException, so any attempt to parse this type from a response
    // fails at once instead of returning a partial value.
    error("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Leagues_aggregate_bool_exp_bool_or
  ) {
    writer.name("arguments")
    leagues_select_column_leagues_aggregate_bool_exp_bool_or_arguments_columns_ResponseAdapter.toJson(writer, customScalarAdapters, value.arguments)
    if (value.distinct is Optional.Present) {
      writer.name("distinct")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.distinct as Optional.Present)
    }
    if (value.filter is Optional.Present) {
      writer.name("filter")
      Leagues_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.filter as Optional.Present)
    }
    writer.name("predicate")
    Boolean_comparison_exp_InputAdapter.obj().toJson(writer, customScalarAdapters, value.predicate)
  }
}
