/*
 * Serializes a Citext_comparison_exp, a group of comparison operators such as _eq, _like and _in,
 * into variables JSON. A key is written only for an operator wrapped in Optional.Present.
 * Single-value operators go through NullableAnyAdapter, which writes whatever JSON the runtime
 * value maps to, and Present(null) becomes an explicit null. _in and _nin write arrays, and
 * _is_null writes a boolean. The output order follows the checks below, and the enclosing braces
 * come from an obj() wrapper at the call site, as with the other input adapters.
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
import com.apollographql.apollo3.api.present
import com.vellazo.type.Citext_comparison_exp

object Citext_comparison_exp_InputAdapter: Adapter<Citext_comparison_exp> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Citext_comparison_exp {
    // Reading is rejected because this comparison type is only sent in variables.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Citext_comparison_exp,
  ) {
    if (value._eq is Optional.Present) {
      writer.name("_eq")
      // NullableAnyAdapter writes the value according to its runtime type, for example a String as
      // a JSON string, so nothing here checks the value against the scalar's expected form.
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value._eq)
    }
    if (value._gt is Optional.Present) {
      writer.name("_gt")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value._gt)
    }
    // Several operators can be combined. For example, _gte = Present("a") and _lt = Present("m")
    // write both keys, giving "_gte":"a" followed by "_lt":"m".
    if (value._gte is Optional.Present) {
      writer.name("_gte")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          value._gte)
    }
    if (value._ilike is Optional.Present) {
      writer.name("_ilike")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          value._ilike)
    }
    if (value._in is Optional.Present) {
      writer.name("_in")
      // _in takes a nullable list of values. Present(listOf("a","b")) writes ["a","b"], while
      // Present(null) writes null through nullable().
      AnyAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value._in)
    }
    if (value._iregex is Optional.Present) {
      writer.name("_iregex")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          value._iregex)
    }
    if (value._is_null is Optional.Present) {
      writer.name("_is_null")
      // _is_null is the only boolean operator here, so Present(true) writes true.
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value._is_null)
    }
    if (value._like is Optional.Present) {
      writer.name("_like")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          value._like)
    }
    if (value._lt is Optional.Present) {
      writer.name("_lt")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value._lt)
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
    if (value._nilike is Optional.Present) {
      writer.name("_nilike")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          value._nilike)
    }
    if (value._nin is Optional.Present) {
      writer.name("_nin")
      // _nin has the same shape as _in: a nullable array of values.
      AnyAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value._nin)
    }
    if (value._niregex is Optional.Present) {
      writer.name("_niregex")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          value._niregex)
    }
    if (value._nlike is Optional.Present) {
      writer.name("_nlike")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          value._nlike)
    }
    if (value._nregex is Optional.Present) {
      writer.name("_nregex")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          value._nregex)
    }
    if (value._nsimilar is Optional.Present) {
      writer.name("_nsimilar")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          value._nsimilar)
    }
    if (value._regex is Optional.Present) {
      writer.name("_regex")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          value._regex)
    }
    if (value._similar is Optional.Present) {
      writer.name("_similar")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          value._similar)
    }
  }
}
