/*
 * Serializes a filter expression over contest status types. It combines the logical operators
 * _and, _or and _not, which nest the same expression type, with String comparisons on description
 * and value. Only fields set to Present are written, each as a name followed by its value. They go
 * inside an object opened by the caller's obj() wrapper, and parsing always throws.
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
import com.vellazo.type.Contest_status_types_bool_exp

object Contest_status_types_bool_exp_InputAdapter : Adapter<Contest_status_types_bool_exp> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Contest_status_types_bool_exp {
    throw IllegalStateException("Input type used in output position")
 }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Contest_status_types_bool_exp
  ) {
    if (value._and is Optional.Present) {
      writer.name("_and")
      // The Present check above lets the field be smart-cast, so it is passed without an explicit
      // cast; each list element recurses through this adapter inside its own object.
      this.obj().list().nullable().present().toJson(writer, customScalarAdapters, value._and)
    }
    if (value._not is Optional.Present) {
      writer.name("_not")
      this.obj().nullable().present().toJson(writer, customScalarAdapters, value._not)
    }
    if (value._or is Optional.Present) {
      writer.name("_or")
      this.obj().list().nullable().present().toJson(writer, customScalarAdapters, value._or)
    }
    if (value.description is Optional.Present) {
      writer.name("description")
      // description and value share the same String comparison adapter; Present(null) writes an
      // explicit JSON null for the key.
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.description)
    }
    if (value.value is Optional.Present) {
      writer.name("value")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.value)
    }
  }
}
