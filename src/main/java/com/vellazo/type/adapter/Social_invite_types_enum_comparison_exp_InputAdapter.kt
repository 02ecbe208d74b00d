/*
 * Serializes a Social_invite_types_enum_comparison_exp filter into JSON object fields, writing one
 * operator key for each Optional that is present and skipping the rest. Single-value operators use
 * the enum adapter directly, and set operators wrap it in a list.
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
import com.vellazo.type.Social_invite_types_enum_comparison_exp

object Social_invite_types_enum_comparison_exp_InputAdapter : Adapter<Social_invite_types_enum_comparison_exp> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Social_invite_types_enum_comparison_exp {
      error("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Social_invite_types_enum_comparison_exp,
  ) {
    if (value._eq is Optional.Present) {
      writer.name("_eq")
      // Present(null) writes "_eq": null, which differs from leaving the key out when the field is
      // Absent.
      social_invite_types_enum_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value._eq)
    }
    if (value._in is Optional.Present) {
      writer.name("_in")
      // list().nullable() accepts a null list but not null elements, so Present of a two-element
      // list is written as a JSON array of two enum values.
      social_invite_types_enum_ResponseAdapter.list().nullable().present()
          .toJson(writer, customScalarAdapters, value._in)
    }
    if (value._is_null is Optional.Present) {
      writer.name("_is_null")
      // _is_null carries a plain Boolean rather than an enum value.
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value._is_null)
    }
    if (value._neq is Optional.Present) {
      writer.name("_neq")
      social_invite_types_enum_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value._neq)
    }
    if (value._nin is Optional.Present) {
      writer.name("_nin")
      social_invite_types_enum_ResponseAdapter.list().nullable().present()
          .toJson(writer, customScalarAdapters, value._nin)
    }
  }
}
