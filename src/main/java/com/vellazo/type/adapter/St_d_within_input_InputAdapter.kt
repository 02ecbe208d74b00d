/*
 * Writes a St_d_within_input as request JSON. It always writes a numeric "distance" and a "from"
 * value, and writes "use_spheroid" only when it is set. Reading throws.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.vellazo.type.St_d_within_input

object St_d_within_input_InputAdapter : Adapter<St_d_within_input> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): St_d_within_input {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: St_d_within_input
  ) {
    writer.name("distance")
    // DoubleAdapter writes the distance as a JSON number, never as a string.
    DoubleAdapter.toJson(writer, customScalarAdapters, value.distance)
    writer.name("from")
    // AnyAdapter writes whatever value it receives, mapping maps, lists and primitives to their
    // JSON forms.
    AnyAdapter.toJson(writer, customScalarAdapters, value.from)
    // Present(null) writes "use_spheroid":null because the Boolean adapter is nullable; Absent
    // omits the key.
    if (value.use_spheroid is Optional.Present) {
      writer.name("use_spheroid")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.use_spheroid)
    }
  }
}
