/*
 * Serializes the conflict clause for game stats inserts. constraint is always written, then
 * update_columns and where only if Present. Parsing throws IllegalStateException.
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
import com.vellazo.type.Game_stats_on_conflict

/**
 * @see [com.vellazo.type.Game_stats_on_conflict]
 */
public object Game_stats_on_conflict_InputAdapter : Adapter<Game_stats_on_conflict> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Game_stats_on_conflict = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Game_stats_on_conflict,
  ) {
    // constraint is mandatory: it is written with no Optional or null check, through the enum
    // adapter.
    writer.name("constraint")
    game_stats_constraint_ResponseAdapter.toJson(writer, customScalarAdapters,
        value.constraint)
    if (value.update_columns is Optional.Present) {
      writer.name("update_columns")
      // The column enums form a JSON array. Unlike where, the list has no nullable() wrapper.
      game_stats_update_column_ResponseAdapter.list().present().toJson(writer,
          customScalarAdapters, value.update_columns)
    }
    if (value.where is Optional.Present) {
      writer.name("where")
      // where reuses the game stats filter adapter, so any _and, _or or _not nesting inside it is
      // written recursively.
      Game_stats_bool_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.where)
    }
  }
}
