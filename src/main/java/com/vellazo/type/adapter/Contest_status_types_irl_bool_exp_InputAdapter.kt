/*
 * Serializes a filter expression over contest status types irl, with the same shape as the plain
 * status types filter. It has recursive _and, _or and _not clauses plus String comparisons on
 * description and value. Fields are emitted in a fixed order and only when Present. The caller's
 * obj() wrapper opens and closes the object, and fromJson fails for any input.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.vellazo.type.Contest_status_types_irl_bool_exp

object Contest_status_types_irl_bool_exp_InputAdapter : Adapter<Contest_status_types_irl_bool_exp> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Contest_status_types_irl_bool_exp {
    throw IllegalStateException("Input type used in output position")
    }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Contest_status_types_irl_bool_exp
  ) {
    if (value._and is Optional.Present) {
      writer.name("_and")
      // Elements of the _and list are serialized by this same adapter, so a nested filter recurses
      // once per level of nesting.
      this.obj().list().nullable().present().toJson(writer, customScalarAdapters, value._and as Optional.Present)
    }
    if (value._not is Optional.Present) {
      writer.name("_not")
      // _not holds a single nested expression rather than a list; Present(null) writes "_not":
      // null.
      this.obj().nullable().present().toJson(writer, customScalarAdapters, value._not as Optional.Present)
    }
    if (value._or is Optional.Present) {
      writer.name("_or")
      this.obj().list().nullable().present().toJson(writer, customScalarAdapters, value._or as Optional.Present)
    }
    if (value.description is Optional.Present) {
      writer.name("description")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.description as Optional.Present)
    }
    if (value.value is Optional.Present) {
      writer.name("value")
      // Absent leaves the value key out, so the filter places no condition on that column.
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.value as Optional.Present)
    }
  }
}
