/*
 * Writes a comparison filter over pool_tournament_reward_type_enum_enum values into request JSON,
 * emitting only the operators wrapped in Optional.Present; fromJson always throws, so the adapter
 * can only write. The single-value operators _eq and _neq and the list operators _in and _nin all
 * hand each value to pool_tournament_reward_type_enum_enum_ResponseAdapter, while _is_null is a
 * plain boolean. Example: _eq = Present(v) with every other field Absent writes only the "_eq" key
 * followed by the encoding of v.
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
import com.vellazo.type.Pool_tournament_reward_type_enum_enum_comparison_exp

object Pool_tournament_reward_type_enum_enum_comparison_exp_InputAdapter :
    Adapter<Pool_tournament_reward_type_enum_enum_comparison_exp> {
  public override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters):
      Pool_tournament_reward_type_enum_enum_comparison_exp = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Pool_tournament_reward_type_enum_enum_comparison_exp,
  ) {
    if (value._eq is Optional.Present) {
      writer.name("_eq")
      pool_tournament_reward_type_enum_enum_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value._eq)
    }
    if (value._in is Optional.Present) {
      writer.name("_in")
      // With list().nullable(), the list as a whole may be sent as null, but its elements go
      // straight to the element adapter with no null wrapper. _nin below uses the same chain.
      pool_tournament_reward_type_enum_enum_ResponseAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value._in)
    }
    if (value._is_null is Optional.Present) {
      writer.name("_is_null")
      // _is_null = Present(true) writes "_is_null": true, and Absent leaves the key out entirely.
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value._is_null)
    }
    if (value._neq is Optional.Present) {
      writer.name("_neq")
      pool_tournament_reward_type_enum_enum_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value._neq)
    }
    if (value._nin is Optional.Present) {
      writer.name("_nin")
      pool_tournament_reward_type_enum_enum_ResponseAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value._nin)
    }
  }
}
