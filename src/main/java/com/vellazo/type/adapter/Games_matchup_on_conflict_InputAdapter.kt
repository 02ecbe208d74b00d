/*
 * Writes the on_conflict argument of a games_matchup insert: constraint always, then
 * update_columns and where only when Present; fromJson always throws.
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
import com.vellazo.type.Games_matchup_on_conflict

public object Games_matchup_on_conflict_InputAdapter : Adapter<Games_matchup_on_conflict> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Games_matchup_on_conflict {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Games_matchup_on_conflict,
  ) {
    // constraint is not Optional, so it is written on every call and always appears first in the
    // output.
    writer.name("constraint")
    games_matchup_constraint_ResponseAdapter.toJson(writer, customScalarAdapters, value.constraint)
    if (value.update_columns is Optional.Present) {
      writer.name("update_columns")
      // There is no nullable() step, so a Present here must wrap a non-null list of enum values.
      games_matchup_update_column_ResponseAdapter.list().present().toJson(writer, customScalarAdapters, value.update_columns)
    }

    if (value.where is Optional.Present) {
      writer.name("where")
      // where reuses the recursive filter adapter, so it accepts the same nested _and, _or and
      // _not structure.
      Games_matchup_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.where)
    }
  }
}
