/*
 * Serializes a Geometry_comparison_exp filter value into the fields of a JSON object for a GraphQL
 * request, and refuses to read one back. toJson goes through the members in a fixed order and
 * writes a key only when that member is Optional.Present, so absent members leave nothing in the
 * output. Scalar operands go through NullableAnyAdapter, the two list operands through AnyAdapter
 * lists, and nested inputs through other input adapters wrapped with obj(). toJson writes names
 * and values but no braces, so the caller, such as an obj() wrapper, must open and close the
 * enclosing object around it.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.vellazo.type.Geometry_comparison_exp

/**
 * The object holds no fields, so the single instance carries no state from one call to the next.
 */
public object Geometry_comparison_exp_InputAdapter : Adapter<Geometry_comparison_exp> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Geometry_comparison_exp {
    // Only writing is supported; decoding this type from a response always fails with
    // IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Geometry_comparison_exp,
  ) {
    // A member holding Optional.Present(null) still writes its key, so _cast = Present(null)
    // yields "_cast": null, while Optional.Absent writes nothing; this is how an explicit null
    // differs from an omitted operator.
    if (value._cast is Optional.Present) {
      writer.name("_cast")
      // obj() wraps the nested adapter so its fields get their own braces, nullable() writes null
      // for a null payload, and present() unwraps the Optional before writing.
      Geometry_cast_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value._cast)
    }
    if (value._eq is Optional.Present) {
      writer.name("_eq")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          value._eq)
    }
    if (value._gt is Optional.Present) {
      writer.name("_gt")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          value._gt)
    }
    if (value._gte is Optional.Present) {
      writer.name("_gte")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          value._gte)
    }
    if (value._in is Optional.Present) {
      writer.name("_in")
      // _in takes a list of non-null AnyAdapter values; the list itself may be null, which gives
      // "_in": null.
      AnyAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value._in)
    }
    if (value._is_null is Optional.Present) {
      // _is_null carries a nullable Boolean rather than an arbitrary value, so only true, false or
      // null can be written here.
      writer.name("_is_null")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value._is_null)
    }
    if (value._lt is Optional.Present) {
      writer.name("_lt")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          value._lt)
    }
    if (value._lte is Optional.Present) {
      writer.name("_lte")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          value._lte)
    }
    if (value._neq is Optional.Present) {
      writer.name("_neq")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          value._neq)
    }
    if (value._nin is Optional.Present) {
      writer.name("_nin")
      AnyAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value._nin)
    }
    if (value._st_3d_d_within is Optional.Present) {
      writer.name("_st_3d_d_within")
      // _st_3d_d_within and _st_d_within share St_d_within_input_InputAdapter, so both nested
      // objects are written with the same shape.
      St_d_within_input_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value._st_3d_d_within)
    }
    if (value._st_3d_intersects is Optional.Present) {
      writer.name("_st_3d_intersects")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          value._st_3d_intersects)
    }
    if (value._st_contains is Optional.Present) {
      writer.name("_st_contains")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          value._st_contains)
    }
    if (value._st_crosses is Optional.Present) {
      writer.name("_st_crosses")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          value._st_crosses)
    }
    if (value._st_d_within is Optional.Present) {
      writer.name("_st_d_within")
      St_d_within_input_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value._st_d_within)
    }
    if (value._st_equals is Optional.Present) {
      writer.name("_st_equals")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          value._st_equals)
    }
    if (value._st_intersects is Optional.Present) {
      writer.name("_st_intersects")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          value._st_intersects)
    }
    if (value._st_overlaps is Optional.Present) {
      writer.name("_st_overlaps")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          value._st_overlaps)
    }
    if (value._st_touches is Optional.Present) {
      writer.name("_st_touches")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          value._st_touches)
    }
    if (value._st_within is Optional.Present) {
      writer.name("_st_within")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          value._st_within)
    }
  }
}
