/*
 * Serializes a Schedules_aggregate_bool_exp_bool_or filter to JSON for outgoing requests and
 * rejects reading it. Keys go out in a fixed order: arguments and predicate are always written,
 * while distinct and filter appear only when their Optional is Present. filter recurses into
 * Schedules_bool_exp_InputAdapter and predicate into Boolean_comparison_exp_InputAdapter.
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
import com.vellazo.type.Boolean_comparison_exp
import com.vellazo.type.Schedules_aggregate_bool_exp_bool_or
import com.vellazo.type.Schedules_bool_exp
import com.vellazo.type.schedules_select_column_schedules_aggregate_bool_exp_bool_or_arguments_columns

object Schedules_aggregate_bool_exp_bool_or_InputAdapter : Adapter<Schedules_aggregate_bool_exp_bool_or> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Schedules_aggregate_bool_exp_bool_or {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Schedules_aggregate_bool_exp_bool_or
  ) {
    writer.name("arguments")
    // arguments is written with a plain adapter, with no nullable() or present() wrapper, so the
    // value must always be set.
    schedules_select_column_schedules_aggregate_bool_exp_bool_or_arguments_columns_ResponseAdapter.toJson(writer, customScalarAdapters, value.arguments)
    if (value.distinct is Optional.Present) {
      writer.name("distinct")
      // NullableBooleanAdapter already handles null, so only present() is added. Present(null)
      // writes null, and Present(true) writes true.
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.distinct)
    }
    if (value.filter is Optional.Present) {
      writer.name("filter")
      Schedules_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.filter)
    }
    writer.name("predicate")
    Boolean_comparison_exp_InputAdapter.obj().toJson(writer, customScalarAdapters, value.predicate)
  }
}
