/*
 * Serializes the clause that decides what an insert of game-detail rows does on conflict. The
 * constraint is written unconditionally, while update_columns and where appear only when Present.
 * The where clause reuses the game-detail filter adapter, so a conflict filter has the same nested
 * shape as an ordinary query filter.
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
import com.vellazo.type.Matchup_recreational_game_details_on_conflict

object Matchup_recreational_game_details_on_conflict_InputAdapter :
    Adapter<Matchup_recreational_game_details_on_conflict> {
  /**
   * Always throws, since this clause is only ever sent and never parsed from output.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Matchup_recreational_game_details_on_conflict = throw
      IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Matchup_recreational_game_details_on_conflict,
  ) {
    // No Optional check here, so every serialized conflict clause carries a constraint key.
    writer.name("constraint")
    matchup_recreational_game_details_constraint_ResponseAdapter.toJson(writer, customScalarAdapters,
        value.constraint)
    if (value.update_columns is Optional.Present) {
      writer.name("update_columns")
      // Each column value in the list is written by the column adapter inside a JSON array. No
      // nullable() step is applied around the list.
      matchup_recreational_game_details_update_column_ResponseAdapter.list().present().toJson(writer,
          customScalarAdapters, value.update_columns)
    }
    if (value.where is Optional.Present) {
      writer.name("where")
      // The filter itself supplies no braces, so obj() provides them here.
      Matchup_recreational_game_details_bool_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.where)
    }
  }
}
