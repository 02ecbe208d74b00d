/*
 * Writes the on-conflict input for player_game_stats as name/value pairs inside an object whose
 * braces the caller opens and closes. It has the same shape as the history variant: a mandatory
 * constraint, then update_columns and where only when they are Present. Reading always throws
 * because the type is only used as input.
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
import com.vellazo.type.Player_game_stats_on_conflict

public object Player_game_stats_on_conflict_InputAdapter :
    Adapter<Player_game_stats_on_conflict> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Player_game_stats_on_conflict = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Player_game_stats_on_conflict,
  ) {
    // This is always written, since constraint is not wrapped in Optional.
    writer.name("constraint")
    player_game_stats_constraint_ResponseAdapter.toJson(writer, customScalarAdapters,
        value.constraint)
    if (value.update_columns is Optional.Present) {
      writer.name("update_columns")
      player_game_stats_update_column_ResponseAdapter.list().present().toJson(writer, customScalarAdapters, value.update_columns)
    }
    if (value.where is Optional.Present) {
      writer.name("where")
      // where reuses the bool_exp adapter, so any filter tree it holds is written recursively, and
      // Present(null) writes an explicit null.
      Player_game_stats_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.where)
    }
  }
}
