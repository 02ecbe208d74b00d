/*
 * Writes the on-conflict input for player_game_stats_history as the name/value pairs of one JSON
 * object, while the caller, for example an obj() wrapper, opens and closes the braces. Reading
 * always throws because the type only travels in requests. A field held as Optional.Absent is left
 * out of the object, so the server can tell an unset field from an explicit null.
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
import com.vellazo.type.Player_game_stats_history_on_conflict

public object Player_game_stats_history_on_conflict_InputAdapter :
    Adapter<Player_game_stats_history_on_conflict> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Player_game_stats_history_on_conflict = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Player_game_stats_history_on_conflict,
  ) {
    // constraint is not wrapped in Optional, so it is always written first and must hold a value.
    writer.name("constraint")
    player_game_stats_history_constraint_ResponseAdapter.toJson(writer, customScalarAdapters,
        value.constraint)
    if (value.update_columns is Optional.Present) {
      writer.name("update_columns")
      // This list has no nullable() step, so a Present list must itself be non-null, and an empty
      // list writes [].
      player_game_stats_history_update_column_ResponseAdapter.list().present().toJson(writer, customScalarAdapters, value.update_columns)
    }
    if (value.where is Optional.Present) {
      writer.name("where")
      Player_game_stats_history_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.where)
    }
  }
}
