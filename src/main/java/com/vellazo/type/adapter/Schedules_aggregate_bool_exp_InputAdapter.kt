/*
 * Writes a Schedules_aggregate_bool_exp as variable JSON by passing each Present sub-expression to
 * its own input adapter inside a nested object. bool_and, bool_or and count are independent, so
 * any combination of them, including none, may be written, and an Absent one leaves no key.
 * Reading is refused with IllegalStateException.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.vellazo.type.Schedules_aggregate_bool_exp

object Schedules_aggregate_bool_exp_InputAdapter : Adapter<Schedules_aggregate_bool_exp> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Schedules_aggregate_bool_exp {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Schedules_aggregate_bool_exp,
  ) {
    // obj() wraps the bool_and adapter so that its field pairs land inside their own braces under
    // the "bool_and" key.
    if (value.bool_and is Optional.Present) {
      writer.name("bool_and")
      Schedules_aggregate_bool_exp_bool_and_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.bool_and)
    }
    if (value.bool_or is Optional.Present) {
      writer.name("bool_or")
      Schedules_aggregate_bool_exp_bool_or_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.bool_or)
    }
    if (value.count is Optional.Present) {
      writer.name("count")
      Schedules_aggregate_bool_exp_count_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.count)
    }
  }
}
