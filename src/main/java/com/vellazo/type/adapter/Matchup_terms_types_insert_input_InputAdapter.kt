/*
 * Writes an insert row for terms types as request JSON and refuses decoding. Each of the three
 * fields is emitted only when it is Optional.Present, so an all-Absent value yields an empty
 * object once the enclosing wrapper adds the braces.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import com.vellazo.type.Matchup_terms_types_insert_input

object Matchup_terms_types_insert_input_InputAdapter : Adapter<Matchup_terms_types_insert_input> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Matchup_terms_types_insert_input {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Matchup_terms_types_insert_input,
  ) {
    if(value.id is Optional.Present) {
      writer.name("id")
      // NullableAnyAdapter writes whatever the field holds, whether a map, list, string, number,
      // boolean or null, without any custom scalar mapping.
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.id)
    }
    if(value.name is Optional.Present) {
      writer.name("name")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.name)
    }
    if(value.terms_rows is Optional.Present) {
      writer.name("terms_rows")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.terms_rows)
    }
  }
}
