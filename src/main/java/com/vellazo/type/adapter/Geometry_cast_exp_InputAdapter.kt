/*
 * Serializes the geometry cast filter, whose only optional field, geography, is written as a
 * nested geography comparison object; reading it throws.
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
import com.vellazo.type.Geography_comparison_exp
import com.vellazo.type.Geometry_cast_exp

object Geometry_cast_exp_InputAdapter : Adapter<Geometry_cast_exp> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Geometry_cast_exp {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Geometry_cast_exp
  ) {
    if (value.geography is Optional.Present) {
      writer.name("geography")
      // obj() adds braces around the operators that the geography adapter writes; Present(null)
      // writes "geography": null and Absent skips the key.
      Geography_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.geography)
    }
  }
}
