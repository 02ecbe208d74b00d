/*
 * Writes a comparison on the device types enum into request JSON and refuses to read one. Each
 * operator key is written only when Present. _eq and _neq take one enum value, _in and _nin take a
 * list through list(), and _is_null takes a boolean.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.vellazo.type.Users_devices_types_enum_comparison_exp

object Users_devices_types_enum_comparison_exp_InputAdapter : Adapter<Users_devices_types_enum_comparison_exp> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Users_devices_types_enum_comparison_exp {
    // Throwing here keeps input types out of response parsing.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Users_devices_types_enum_comparison_exp,
  ) {
    if (value._eq is Optional.Present) {

      writer.name("_eq")
      users_devices_types_enum_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value._eq)

    }

    if (value._in is Optional.Present) {

      writer.name("_in")
      // When _in holds three values, the output is an array of three. Present(null) writes null
      // instead of an array.
      users_devices_types_enum_ResponseAdapter.list().nullable().present().toJson(writer, customScalarAdapters,
          value._in)

    }

    if (value._is_null is Optional.Present) {

      writer.name("_is_null")
      // _is_null is the only operator not routed through the enum adapter.
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value._is_null)

    }

    if (value._neq is Optional.Present) {

      writer.name("_neq")
      users_devices_types_enum_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value._neq)

    }

    if (value._nin is Optional.Present) {

      writer.name("_nin")
      // If every operator is Absent, the result is an empty object.
      users_devices_types_enum_ResponseAdapter.list().nullable().present().toJson(writer, customScalarAdapters,
          value._nin)

    }

  }
}
