/*
 * Writes a Social_connections_aggregate_bool_exp_bool_and value as JSON object fields; decoding
 * always throws. arguments and predicate are required and always written, with arguments first and
 * predicate last. distinct and filter appear between them only when Present. filter recurses into
 * the connections boolean-expression adapter, so a filter can nest as deeply as the value does.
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
import com.vellazo.type.Social_connections_aggregate_bool_exp_bool_and

object Social_connections_aggregate_bool_exp_bool_and_InputAdapter :
    Adapter<Social_connections_aggregate_bool_exp_bool_and> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Social_connections_aggregate_bool_exp_bool_and = throw IllegalStateException(
      "Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Social_connections_aggregate_bool_exp_bool_and,
  ) {
    writer.name("arguments")
    // There is no list() or obj() wrapper, so arguments is written as a single value, not an
    // array.
    social_connections_select_column_social_connections_aggregate_bool_exp_bool_and_arguments_columns_ResponseAdapter.toJson(writer,
        customScalarAdapters, value.arguments)
    if (value.distinct is Optional.Present) {
      writer.name("distinct")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.distinct)
    }
    if (value.filter is Optional.Present) {
      writer.name("filter")
      Social_connections_bool_exp_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.filter)
    }
    writer.name("predicate")
    // obj() nests the comparison's fields under the key, giving "predicate": {...}. It has no
    // nullable(), so predicate must be non-null.
    Boolean_comparison_exp_InputAdapter.obj().toJson(writer, customScalarAdapters,
        value.predicate)
  }
}
