/*
 * Writes an equality-only comparison on a UUID value. Its single _eq key is sent only when
 * Present, and parsing is refused.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.vellazo.type.Comparison_Where_Eq_UUID

object Comparison_Where_Eq_UUID_InputAdapter : Adapter<Comparison_Where_Eq_UUID> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Comparison_Where_Eq_UUID {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Comparison_Where_Eq_UUID
  ) {
    // Absent writes nothing, Present(null) writes "_eq": null, and any other value is handed to
    // NullableAnyAdapter as is.
    if (value._eq is Optional.Present) {
      writer.name("_eq")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value._eq)
    }
  }
}
