/*
 * Serializes an integer comparison filter into GraphQL input fields, and reading always throws.
 * Each operator is written only when its Optional is Present. Keys follow the fixed order _eq,
 * _gt, _gte, _in, _is_null, _lt, _lte, _neq, _nin, no matter how the value was built. For example,
 * _gte = Present(18) and _lt = Present(65) with the rest Absent writes "_gte": 18, "_lt": 65.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present
import com.vellazo.type.Int_comparison_exp

object Int_comparison_exp_InputAdapter : Adapter<Int_comparison_exp> {
  override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters): Int_comparison_exp = throw
      IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Int_comparison_exp
  ) {
    if (value._eq is Optional.Present) {
      writer.name("_eq")
      // Present(null) writes "_eq": null, which differs from omitting the key; omission is what
      // Absent produces.
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value._eq)
    }
    if (value._gt is Optional.Present) {
      writer.name("_gt")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value._gt)
    }
    if (value._gte is Optional.Present) {
      writer.name("_gte")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          value._gte)
    }
    if (value._in is Optional.Present) {
      writer.name("_in")
      // IntAdapter inside list() takes non-null elements, while the outer nullable() allows the
      // whole list to be null.
      IntAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value._in)
    }
    if (value._is_null is Optional.Present) {
      writer.name("_is_null")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value._is_null)
    }
    if (value._lt is Optional.Present) {
      writer.name("_lt")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, value._lt)
    }
    if (value._lte is Optional.Present) {
      writer.name("_lte")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          value._lte)
    }
    if (value._neq is Optional.Present) {
      writer.name("_neq")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters,
          value._neq)
    }
    if (value._nin is Optional.Present) {
      writer.name("_nin")
      // Mirrors _in, so Present(listOf(1, 2)) writes "_nin": [1, 2].
      IntAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value._nin)
    }
  }
}
