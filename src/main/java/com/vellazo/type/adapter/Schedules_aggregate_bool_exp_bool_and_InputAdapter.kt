/*
 * Writes the bool_and aggregate expression for schedules as variable JSON, mixing required and
 * Optional fields, and reading it back throws.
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
import com.vellazo.type.Schedules_aggregate_bool_exp_bool_and

object Schedules_aggregate_bool_exp_bool_and_InputAdapter : Adapter<Schedules_aggregate_bool_exp_bool_and> {
  override
      fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Schedules_aggregate_bool_exp_bool_and
      {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Schedules_aggregate_bool_exp_bool_and,
  ) {
    // arguments is required: it is always written first through the column enum adapter, with no
    // Optional check.
    writer.name("arguments")
    schedules_select_column_schedules_aggregate_bool_exp_bool_and_arguments_columns_ResponseAdapter.toJson(writer,
        customScalarAdapters, value.arguments)
    // distinct and filter follow the Optional rule: Absent omits the key and Present(null) writes
    // null.
    if (value.distinct is Optional.Present) {
      writer.name("distinct")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.distinct)
    }
    if (value.filter is Optional.Present) {
      writer.name("filter")
      Schedules_bool_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.filter)
    }
    // predicate is also required and is written last, as a nested object via obj() with no
    // nullable() wrapper, so the adapter expects a non-null value.
    writer.name("predicate")
    Boolean_comparison_exp_InputAdapter.obj().toJson(writer, customScalarAdapters, value.predicate)
  }
}
