/*
 * Serializes an aggregate filter over leagues made of three optional parts, bool_and, bool_or and
 * count. Each part is delegated to its own input adapter and wrapped as a nested JSON object. Keys
 * appear only for parts whose Optional is Present, so a value with all three Absent writes no
 * fields and leaves the caller's object empty.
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
import com.vellazo.type.Leagues_aggregate_bool_exp

object Leagues_aggregate_bool_exp_InputAdapter : Adapter<Leagues_aggregate_bool_exp> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Leagues_aggregate_bool_exp {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Leagues_aggregate_bool_exp,
  ) {
    if (value.bool_and is Optional.Present) {
      writer.name("bool_and")
      // The nested adapter writes only fields, so obj() is what adds the braces around bool_and's
      // contents.
      Leagues_aggregate_bool_exp_bool_and_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.bool_and)
    }
    if (value.bool_or is Optional.Present) {
      writer.name("bool_or")
      Leagues_aggregate_bool_exp_bool_or_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.bool_or)
    }
    if (value.count is Optional.Present) {
      writer.name("count")
      Leagues_aggregate_bool_exp_count_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.count)
    }
  }
}
