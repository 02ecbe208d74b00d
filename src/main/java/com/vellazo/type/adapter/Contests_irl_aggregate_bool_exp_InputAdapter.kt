/*
 * Writes a Contests_irl_aggregate_bool_exp filter as up to three optional sub-objects, bool_and,
 * bool_or and count, each delegated to its own generated input adapter. Decoding is refused.
 * Absent parts leave their key out, so an all-Absent value becomes an empty object {} once wrapped
 * by obj().
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "UNUSED_PARAMETER", "RedundantExplicitType", "LocalVariableName", "RedundantVisibilityModifier")
internal object Contests_irl_aggregate_bool_exp_InputAdapter : Adapter<com.vellazo.type.Contests_irl_aggregate_bool_exp> {
  /**
   * Throws IllegalStateException whenever a response tries to read this input-only type.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.vellazo.type.Contests_irl_aggregate_bool_exp {
    error("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.vellazo.type.Contests_irl_aggregate_bool_exp) {
    // Present(null) writes "bool_and": null, while Present(x) writes the object that the bool_and
    // adapter produces for x.
    if(value.bool_and is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("bool_and")
      Contests_irl_aggregate_bool_exp_bool_and_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.bool_and)
    }
    if(value.bool_or is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("bool_or")
      Contests_irl_aggregate_bool_exp_bool_or_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.bool_or)
    }
    if(value.count is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("count")
      // count follows the same pattern with its own adapter, and the three keys are always written
      // in the order bool_and, bool_or, count.
      Contests_irl_aggregate_bool_exp_count_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.count)
    }
  }
}
