/*
 * Writes a bool_or aggregate condition for contests_irl with the same shape as the bool_and
 * version. The required arguments and predicate are always written, and the optional distinct and
 * filter are written only when Present. The one difference is that arguments goes through the
 * bool_or column adapter, and decoding this type is refused.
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
internal object Contests_irl_aggregate_bool_exp_bool_or_InputAdapter : Adapter<com.vellazo.type.Contests_irl_aggregate_bool_exp_bool_or> {
  /**
   * Always throws IllegalStateException, so this type can only be sent and never decoded.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.vellazo.type.Contests_irl_aggregate_bool_exp_bool_or {
    error("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.vellazo.type.Contests_irl_aggregate_bool_exp_bool_or) {
    writer.name("arguments")
    // This line uses the bool_or column adapter rather than the bool_and one; swapping the two
    // would write columns from the other set.
    contests_irl_select_column_contests_irl_aggregate_bool_exp_bool_or_arguments_columns_ResponseAdapter.toJson(writer, customScalarAdapters, value.arguments)
    if(value.distinct is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("distinct")
      // Present(null) writes "distinct": null, while Absent omits the key entirely.
      com.apollographql.apollo3.api.NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.distinct)
    }
    if(value.filter is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("filter")
      Contests_irl_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.filter)
    }
    writer.name("predicate")
    // predicate is required and has only the obj() wrapper, so it always closes the output as a
    // nested object.
    Boolean_comparison_exp_InputAdapter.obj().toJson(writer, customScalarAdapters, value.predicate)
  }
}
