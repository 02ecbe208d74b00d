/*
 * Writes the jsonb cast filter, whose only optional field, String, is serialized as a nested
 * string comparison object; reading it throws.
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
import com.vellazo.type.Jsonb_cast_exp
import com.vellazo.type.String_comparison_exp

object Jsonb_cast_exp_InputAdapter : Adapter<Jsonb_cast_exp> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Jsonb_cast_exp {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Jsonb_cast_exp
  ) {
    // The field and the JSON key are literally named String; Absent skips it and Present(null)
    // writes "String": null.
    if (value.String is Optional.Present) {
      writer.name("String")
      // obj() supplies the braces around the operators that the string comparison adapter writes.
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.String)
    }
  }
}
