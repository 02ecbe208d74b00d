/*
 * Serializes a Player_projected_game_stats_on_conflict clause: the constraint is always written
 * first, then update_columns and where only when Present. The where filter reuses the bool_exp
 * adapter, so it can carry any nested filter that adapter can write. Reading throws.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.vellazo.type.Player_projected_game_stats_on_conflict

object Player_projected_game_stats_on_conflict_InputAdapter : Adapter<Player_projected_game_stats_on_conflict> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Player_projected_game_stats_on_conflict { throw IllegalStateException("Input type used in output position") }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Player_projected_game_stats_on_conflict,
  ) {
    // constraint is not Optional and is written unconditionally, so every serialized clause names
    // it.
    writer.name("constraint")
    player_projected_game_stats_constraint_ResponseAdapter.toJson(writer, customScalarAdapters, value.constraint)
    if (value.update_columns is Optional.Present) {
      writer.name("update_columns")
      // There is no nullable() wrapper here, so a Present update_columns list is always written as
      // a JSON array and is not expected to be null; an empty list writes [].
      player_projected_game_stats_update_column_ResponseAdapter.list().present().toJson(writer, customScalarAdapters, value.update_columns)
    }
    if (value.where is Optional.Present) {
      writer.name("where")
      Player_projected_game_stats_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.where)
    }
  }
}
