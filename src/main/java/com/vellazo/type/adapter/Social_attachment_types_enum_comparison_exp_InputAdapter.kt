/*
 * Serializes a comparison filter over social_attachment_types_enum values, with keys for equality,
 * inequality, membership, non-membership and a null test. Each operator key is written only when
 * its Optional is Present, so a filter with every field Absent writes no keys at all, and reading
 * one from JSON throws.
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
import com.vellazo.type.Social_attachment_types_enum_comparison_exp

public object Social_attachment_types_enum_comparison_exp_InputAdapter :
    Adapter<Social_attachment_types_enum_comparison_exp> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Social_attachment_types_enum_comparison_exp {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Social_attachment_types_enum_comparison_exp,
  ) {
    if (value._eq is Optional.Present) {
      writer.name("_eq")
      // The enum's response adapter is reused on the input side and writes the enum as a bare JSON
      // value; nullable() lets Present(null) come out as null.
      social_attachment_types_enum_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value._eq)
    }

    if (value._in is Optional.Present) {
      writer.name("_in")
      // list().nullable() lets _in itself be null but not any element inside it; an empty list is
      // written as [], which is distinct from null.
      social_attachment_types_enum_ResponseAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value._in)
    }

    if (value._is_null is Optional.Present) {
      writer.name("_is_null")
      // _is_null takes a boolean rather than an enum, so it goes through the plain nullable
      // boolean adapter.
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value._is_null)
    }

    if (value._neq is Optional.Present) {
      writer.name("_neq")
      social_attachment_types_enum_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value._neq)
    }

    if (value._nin is Optional.Present) {
      writer.name("_nin")
      // _nin uses the same list wrapping as _in, so the same null and empty-list rules apply.
      social_attachment_types_enum_ResponseAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value._nin)
    }
  }
}
