/*
 * Serializes a Matchup_pool_payout_reward_structure_on_conflict input into JSON name/value pairs
 * inside an object the caller has already begun, and throws if asked to decode one. The constraint
 * is always written, while update_columns and where appear only when their Optional is Present.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.vellazo.type.Matchup_pool_payout_reward_structure_on_conflict

public object Matchup_pool_payout_reward_structure_on_conflict_InputAdapter :
    Adapter<Matchup_pool_payout_reward_structure_on_conflict> {
  public override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters): Matchup_pool_payout_reward_structure_on_conflict = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Matchup_pool_payout_reward_structure_on_conflict,
  ) {
    writer.name("constraint")

    // constraint is not Optional, so it is written on every call, and there is no nullable()
    // wrapper because it always holds a value.
    matchup_pool_payout_reward_structure_constraint_ResponseAdapter.toJson(writer,
        customScalarAdapters, value.constraint)

    if (value.update_columns is Optional.Present) {
      writer.name("update_columns")

      // The list adapter has no nullable() wrapper, so a Present list is expected to hold a
      // non-null list. An empty list is still written as [] and not omitted.
      matchup_pool_payout_reward_structure_update_column_ResponseAdapter.list().present().toJson(writer, customScalarAdapters,
          value.update_columns)
    }
    if (value.where is Optional.Present) {
      writer.name("where")

      Matchup_pool_payout_reward_structure_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.where)
    }
  }
}
