/*
 * Writes a comparison filter over matchup type enum values into request JSON and refuses decoding.
 * The single-value operators _eq and _neq pass one enum to the enum adapter, the set operators _in
 * and _nin wrap that adapter in list(), and _is_null is a plain boolean. Every key is optional and
 * is skipped when Absent.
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
import com.vellazo.type.Matchup_type_enum_comparison_exp

object Matchup_type_enum_comparison_exp_InputAdapter : Adapter<Matchup_type_enum_comparison_exp> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Matchup_type_enum_comparison_exp {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Matchup_type_enum_comparison_exp,
  ) {
    if(value._eq is Optional.Present) {
      writer.name("_eq")
      matchup_type_enum_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value._eq)
    }
    if(value._in is Optional.Present) {
      writer.name("_in")
      // list().nullable() lets _in be Present(null), which is written as null, or a list whose
      // elements the enum adapter writes one by one; for example, Present(listOf(a, b)) becomes a
      // two-element JSON array.
      matchup_type_enum_ResponseAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value._in)
    }
    if(value._is_null is Optional.Present) {
      writer.name("_is_null")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value._is_null)
    }
    if(value._neq is Optional.Present) {
      writer.name("_neq")
      matchup_type_enum_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value._neq)
    }
    if(value._nin is Optional.Present) {
      writer.name("_nin")
      matchup_type_enum_ResponseAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value._nin)
    }
  }
}
