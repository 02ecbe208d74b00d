/*
 * Serializes Account_status_types_bool_exp, a boolean expression over account status types, into
 * JSON, skipping each Optional field that is Absent. _and and _or hold lists of nested expressions
 * and _not holds one. Each of these is written by calling back into this same adapter, so
 * recursion depth follows the nesting of the value. description and value delegate to
 * String_comparison_exp_InputAdapter.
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
import com.vellazo.type.Account_status_types_bool_exp

object Account_status_types_bool_exp_InputAdapter : Adapter<Account_status_types_bool_exp> {
  @Throws(IllegalStateException::class)
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Account_status_types_bool_exp {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Account_status_types_bool_exp,
  ) {
    // Example: _and = Present(listOf(a, b)) writes "_and":[{...},{...}] with each element as its
    // own object, while Present(emptyList()) writes "_and":[].
    if (value._and is Optional.Present) {
      writer.name("_and")
      Account_status_types_bool_exp_InputAdapter.obj().list().nullable().present().toJson(
          writer, customScalarAdapters, value._and)
    }

    // _not takes a single nested expression rather than a list, so only obj() and nullable() wrap
    // the adapter.
    if (value._not is Optional.Present) {
      writer.name("_not")
      Account_status_types_bool_exp_InputAdapter.obj().nullable().present().toJson(
          writer, customScalarAdapters, value._not)
    }

    if (value._or is Optional.Present) {
      writer.name("_or")
      Account_status_types_bool_exp_InputAdapter.obj().list().nullable().present().toJson(
          writer, customScalarAdapters, value._or)
    }

    if (value.description is Optional.Present) {
      writer.name("description")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(
          writer, customScalarAdapters, value.description)
    }

    // The field named value is read as value.value because the parameter itself is also called
    // value.
    if (value.value is Optional.Present) {
      writer.name("value")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(
          writer, customScalarAdapters, value.value)
    }
  }
}
