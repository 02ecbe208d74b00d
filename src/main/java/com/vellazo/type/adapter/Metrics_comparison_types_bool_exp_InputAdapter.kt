/*
 * Serializes a filter expression over metric comparison types into the fields of an open JSON
 * object, emitting only properties that are Optional.Present. The _and, _or and _not combinators
 * call back into this same adapter, so nested expressions are written recursively, while
 * description and value use the string comparison adapter. fromJson throws on every call, so the
 * type cannot be read.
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
import com.vellazo.type.Metrics_comparison_types_bool_exp

object Metrics_comparison_types_bool_exp_InputAdapter : Adapter<Metrics_comparison_types_bool_exp> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) : Metrics_comparison_types_bool_exp = throw IllegalStateException("Input type used in output position") 

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: Metrics_comparison_types_bool_exp) {
    if (value._and is Optional.Present) {
      writer.name("_and")
      // Each element of the _and list becomes a nested JSON object written by this adapter, so the
      // array mirrors the expression tree.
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
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.description)
    }
    if (value.value is Optional.Present) {
      writer.name("value")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.value)
    }
  }
}
