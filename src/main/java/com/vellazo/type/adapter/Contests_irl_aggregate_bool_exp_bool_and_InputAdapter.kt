/*
 * Writes a bool_and aggregate condition for contests_irl made of the arguments columns, an
 * optional distinct flag, an optional filter and a required predicate. arguments and predicate are
 * written on every call, while distinct and filter appear only when Present. Keys come out in the
 * order arguments, distinct, filter, predicate, and reading this type back is refused.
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
internal object Contests_irl_aggregate_bool_exp_bool_and_InputAdapter : Adapter<com.vellazo.type.Contests_irl_aggregate_bool_exp_bool_and> {
  /**
   * Throws through error(), because input types are never parsed from a response.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.vellazo.type.Contests_irl_aggregate_bool_exp_bool_and {
    error("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.vellazo.type.Contests_irl_aggregate_bool_exp_bool_and) {
    writer.name("arguments")
    // arguments has no Optional or nullable() wrapper, so its key is always present and
    // value.arguments goes straight to the bool_and column adapter.
    contests_irl_select_column_contests_irl_aggregate_bool_exp_bool_and_arguments_columns_ResponseAdapter.toJson(writer, customScalarAdapters, value.arguments)
    if(value.distinct is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("distinct")
      com.apollographql.apollo3.api.NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.distinct)
    }
    if(value.filter is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("filter")
      // filter reuses the general Contests_irl_bool_exp adapter, so the nested condition is
      // written the same way as any other contests_irl filter.
      Contests_irl_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.filter)
    }
    writer.name("predicate")
    // predicate is wrapped only by obj(), so it is always emitted as an object, and this method
    // has no path that writes null for it.
    Boolean_comparison_exp_InputAdapter.obj().toJson(writer, customScalarAdapters, value.predicate)
  }
}
