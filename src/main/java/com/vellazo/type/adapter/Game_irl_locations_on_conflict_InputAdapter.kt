/*
 * Serializes the conflict clause of a game/location insert. The constraint name is always written,
 * while the update column list and the where filter appear only when Present. Parsing throws, as
 * in the other input adapters shown.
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
import com.vellazo.type.Game_irl_locations_on_conflict

/**
 * @see [com.vellazo.type.Game_irl_locations_on_conflict]
 */
public object Game_irl_locations_on_conflict_InputAdapter : Adapter<Game_irl_locations_on_conflict>
    {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Game_irl_locations_on_conflict = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Game_irl_locations_on_conflict,
  ) {
    // constraint is written with no Optional or null check, so every value must carry one that its
    // enum adapter accepts.
    writer.name("constraint")
    game_irl_locations_constraint_ResponseAdapter.toJson(writer, customScalarAdapters,
        value.constraint)
    if (value.update_columns is Optional.Present) {
      writer.name("update_columns")
      // The columns go out as a JSON array of enum values. Unlike where, the list has no
      // nullable() wrapper.
      game_irl_locations_update_column_ResponseAdapter.list().present().toJson(writer,
          customScalarAdapters, value.update_columns)
    }
    if (value.where is Optional.Present) {
      writer.name("where")
      // The filter reuses the game/location boolean-expression adapter and is written inside its
      // own braces.
      Game_irl_locations_bool_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.where)
    }
  }
}
