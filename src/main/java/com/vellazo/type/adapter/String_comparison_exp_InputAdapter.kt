/*
 * Serializes a String_comparison_exp, a set of optional operator keys, into JSON fields for a
 * request, and refuses to parse one. toJson checks nineteen Optional fields in a fixed order and
 * writes each key only if it is Present. For example, a value with only _eq set to Present("abc")
 * produces just "_eq":"abc". Most operators carry one nullable string, while _in and _nin carry
 * lists and _is_null carries a boolean. The caller must already have an open JSON object, because
 * nothing here begins or ends one.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional.Present
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.vellazo.type.String_comparison_exp

internal object String_comparison_exp_InputAdapter : Adapter<String_comparison_exp> {
  /**
   * Throws IllegalStateException on any read, since this type only appears as input.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): String_comparison_exp  = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: String_comparison_exp,
  ) {
    // Present(null) still writes "_eq":null through NullableStringAdapter, which is not the same
    // as leaving _eq Absent; the same holds for every operator below.
    if (value._eq is Present) {
      writer.name("_eq")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value._eq)
    }
    if (value._gt is Present) {
      writer.name("_gt")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value._gt)
    }
    if (value._gte is Present) {
      writer.name("_gte")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value._gte)
    }
    if (value._ilike is Present) {
      writer.name("_ilike")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value._ilike)
    }
    if (value._in is Present) {
      writer.name("_in")
      // StringAdapter.list().nullable() lets the whole list be null but expects each element to be
      // a non-null string. For example, Present(listOf("a", "b")) writes "_in":["a","b"].
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value._in)
    }
    if (value._iregex is Present) {
      writer.name("_iregex")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value._iregex)
    }
    if (value._is_null is Present) {
      writer.name("_is_null")
      // _is_null is the only boolean operator here and is written by NullableBooleanAdapter.
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value._is_null)
    }
    if (value._like is Present) {
      writer.name("_like")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value._like)
    }
    if (value._lt is Present) {
      writer.name("_lt")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value._lt)
    }
    if (value._lte is Present) {
      writer.name("_lte")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value._lte)
    }
    if (value._neq is Present) {
      writer.name("_neq")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value._neq)
    }
    if (value._nilike is Present) {
      writer.name("_nilike")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value._nilike)
    }
    if (value._nin is Present) {
      writer.name("_nin")
      // _nin uses the same list-of-strings adapter as _in, so a null list is allowed but null
      // elements are not.
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value._nin)
    }
    if (value._niregex is Present) {
      writer.name("_niregex")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value._niregex)
    }
    if (value._nlike is Present) {
      writer.name("_nlike")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value._nlike)
    }
    if (value._nregex is Present) {
      writer.name("_nregex")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value._nregex)
    }
    if (value._nsimilar is Present) {
      writer.name("_nsimilar")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value._nsimilar)
    }
    if (value._regex is Present) {
      writer.name("_regex")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value._regex)
    }
    if (value._similar is Present) {
      writer.name("_similar")
      // _similar is the last key checked, so when present it always comes last in the written
      // fields.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value._similar)
    }
  }
}
