/*
 * Serializes the values for inserting one game-extension row, for sending only; reading it back
 * throws. Each Present field becomes a key; Absent fields are omitted, so the payload carries only
 * the columns the caller set. Scalars use Apollo's nullable String or Any adapters. The game and
 * user_ranking relations delegate to nested insert-input adapters wrapped in obj().
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.vellazo.type.Matchup_recreational_game_extension_insert_input

object Matchup_recreational_game_extension_insert_input_InputAdapter :
    Adapter<Matchup_recreational_game_extension_insert_input> {
  /**
   * Input payloads are never parsed, so this always throws.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Matchup_recreational_game_extension_insert_input = throw
      IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Matchup_recreational_game_extension_insert_input,
  ) {
    // A Present amount is written through writeAny by its runtime type. For example, a Kotlin
    // number stays a JSON number and a string stays a string, with no custom scalar conversion.
    if (value.buy_in_amount is Optional.Present) {
      writer.name("buy_in_amount")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.buy_in_amount)
    }
    if (value.created_at is Optional.Present) {
      writer.name("created_at")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.created_at)
    }
    if (value.game is Optional.Present) {
      writer.name("game")
      Games_irl_obj_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.game)
    }
    if (value.game_id is Optional.Present) {
      writer.name("game_id")
      // Present(null) writes "game_id":null, whereas Absent omits the key entirely.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.game_id)
    }
    if (value.matchup_id is Optional.Present) {
      writer.name("matchup_id")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.matchup_id)
    }
    if (value.tenant_id is Optional.Present) {
      writer.name("tenant_id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.tenant_id)
    }
    if (value.updated_at is Optional.Present) {
      writer.name("updated_at")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.updated_at)
    }
    if (value.user_ranking is Optional.Present) {
      writer.name("user_ranking")
      // A Present related row is written as a nested object through its own insert adapter, so its
      // fields follow the same Present/Absent rules.
      Matchup_participant_group_user_ranking_view_obj_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.user_ranking)
    }
  }
}
