/*
 * Serializes the on-conflict clause of a contest reward insert: a required constraint, an optional
 * list of columns to update and an optional filter. Reading always throws. The enclosing JSON
 * object braces come from the obj() wrapper used by the caller.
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
import com.vellazo.type.Contest_reward_on_conflict

object Contest_reward_on_conflict_InputAdapter : Adapter<Contest_reward_on_conflict> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Contest_reward_on_conflict {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Contest_reward_on_conflict
  ) {
    // constraint is not Optional, so it is written on every call and always as the first key.
    writer.name("constraint")
    contest_reward_constraint_ResponseAdapter.toJson(writer, customScalarAdapters, value.constraint)
    if (value.update_columns is Optional.Present) {
      writer.name("update_columns")
      // This list adapter has no nullable() step, so the present value is a non-null list of
      // update-column enum values; Absent omits the key.
      contest_reward_update_column_ResponseAdapter.list().present().toJson(writer, customScalarAdapters, value.update_columns as Optional.Present)
    }
    if (value.where is Optional.Present) {
      writer.name("where")
      // The filter reuses the contest reward bool_exp adapter, which writes any nested _and, _or
      // and _not trees.
      Contest_reward_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.where as Optional.Present)
    }
  }
}
