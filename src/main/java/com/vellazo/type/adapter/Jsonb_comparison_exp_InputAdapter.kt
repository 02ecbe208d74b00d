/*
 * Serializes a jsonb comparison filter into JSON object fields, writing one key for each operator
 * whose Optional is Present. Absent operators produce no key, and a present null produces an
 * explicit JSON null. Operators that take arbitrary JSON, such as _eq, _contains and _gt, go
 * through the untyped Any adapters, and key tests go through string adapters. _cast delegates to
 * Jsonb_cast_exp_InputAdapter as a nested object, and reading an instance from JSON always throws.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.vellazo.type.Jsonb_comparison_exp

object Jsonb_comparison_exp_InputAdapter : Adapter<Jsonb_comparison_exp> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Jsonb_comparison_exp {
    // Input objects are never decoded from responses, so this path throws instead of returning a
    // value.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Jsonb_comparison_exp,
  ) {
    if (value._cast is Optional.Present) {
      writer.name("_cast")
      // obj() wraps the cast adapter so it opens and closes its own JSON object. nullable() lets
      // Present(null) write null, and present() unwraps the Optional before delegating.
      Jsonb_cast_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value._cast)
    }
    if (value._contained_in is Optional.Present) {
      writer.name("_contained_in")
      // NullableAnyAdapter writes the held value as JSON, including nested maps and lists, so the
      // containment operand can be any JSON structure or null.
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value._contained_in)
    }
    if (value._contains is Optional.Present) {
      writer.name("_contains")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value._contains)
    }
    if (value._eq is Optional.Present) {
      writer.name("_eq")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value._eq)
    }
    if (value._gt is Optional.Present) {
      writer.name("_gt")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value._gt)
    }
    if (value._gte is Optional.Present) {
      writer.name("_gte")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value._gte)
    }
    if (value._has_key is Optional.Present) {
      writer.name("_has_key")
      // _has_key takes a single string. _has_keys_all and _has_keys_any below take lists of
      // non-null strings, where only the list itself may be null.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value._has_key)
    }
    if (value._has_keys_all is Optional.Present) {
      writer.name("_has_keys_all")
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value._has_keys_all)
    }
    if (value._has_keys_any is Optional.Present) {
      writer.name("_has_keys_any")
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value._has_keys_any)
    }
    if (value._in is Optional.Present) {
      writer.name("_in")
      // Elements go through AnyAdapter, which is not the nullable variant, so each entry of _in
      // must be non-null while the whole list may be null.
      AnyAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value._in)
    }
    if (value._is_null is Optional.Present) {
      writer.name("_is_null")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value._is_null)
    }
    if (value._jsonb_path_exists is Optional.Present) {
      writer.name("_jsonb_path_exists")
      // Path expressions are sent as plain strings with no checking of their syntax here.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value._jsonb_path_exists)
    }
    if (value._jsonb_path_match is Optional.Present) {
      writer.name("_jsonb_path_match")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value._jsonb_path_match)
    }
    if (value._lt is Optional.Present) {
      writer.name("_lt")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value._lt)
    }
    if (value._lte is Optional.Present) {
      writer.name("_lte")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value._lte)
    }
    if (value._neq is Optional.Present) {
      writer.name("_neq")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value._neq)
    }
    if (value._nin is Optional.Present) {
      writer.name("_nin")
      // _nin has the same shape as _in: a nullable list of non-null arbitrary JSON values.
      AnyAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value._nin)
    }
  }
}
