/*
 * Serializes a count-based aggregate filter for payout reward rows. It carries optional column
 * arguments, a distinct flag and a row filter, plus a required integer predicate that is applied
 * to the count. toJson writes the fields in the order shown and expects an enclosing obj() to
 * supply the braces, and reading throws.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.vellazo.type.Matchup_pool_payout_reward_structure_aggregate_bool_exp_count

/**
 * aggregate count bool exp type for table "matchup.pool_payout_reward_structure"
 */
object Matchup_pool_payout_reward_structure_aggregate_bool_exp_count_InputAdapter :
    Adapter<Matchup_pool_payout_reward_structure_aggregate_bool_exp_count> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Matchup_pool_payout_reward_structure_aggregate_bool_exp_count = throw
      IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Matchup_pool_payout_reward_structure_aggregate_bool_exp_count,
  ) {
    if (value.arguments is Optional.Present) {
      writer.name("arguments")
      // Here the list itself may be null, so Present(null) writes "arguments": null, while Absent
      // leaves the key out.
      matchup_pool_payout_reward_structure_select_column_ResponseAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.arguments)
    }
    if (value.distinct is Optional.Present) {
      writer.name("distinct")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.distinct)
    }
    if (value.filter is Optional.Present) {
      writer.name("filter")
      Matchup_pool_payout_reward_structure_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.filter)
    }
    // predicate is required: it is written every time, its obj() adapter wraps the comparison in
    // its own braces, and it has no nullable() wrapper, so null is not accepted.
    writer.name("predicate")
    Int_comparison_exp_InputAdapter.obj().toJson(writer, customScalarAdapters,
        value.predicate)
  }
}
