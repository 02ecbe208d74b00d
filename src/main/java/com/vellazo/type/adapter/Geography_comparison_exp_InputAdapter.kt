/*
 * Writes the comparison operators of a geography filter. Each of the nine operators is optional
 * and is emitted only when Present, in the fixed order of the branches below. Scalar operands go
 * through the any-value adapter, and the two list operators go through a list of any-values.
 * Deserialization throws.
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
import com.vellazo.type.Geography_comparison_exp

object Geography_comparison_exp_InputAdapter : Adapter<Geography_comparison_exp> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Geography_comparison_exp {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Geography_comparison_exp
  ) {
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
    if (value._in is Optional.Present) {
      writer.name("_in")
      // _in takes a nullable list whose elements use AnyAdapter, which has no null layer, so each
      // element is expected to be non-null; a Present empty list writes "_in": [].
      AnyAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value._in)
    }
    if (value._is_null is Optional.Present) {
      writer.name("_is_null")
      // _is_null is the only boolean operator, and it takes true, false or an explicit null.
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value._is_null)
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
      // _nin has the same list shape as _in; with _in = Present([a]) and every other field Absent,
      // the output is {"_in": [a]}.
      AnyAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value._nin)
    }
  }
}
