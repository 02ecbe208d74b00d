/*
 * Serializes the values for inserting one game-detail row into GraphQL variable JSON, and refuses
 * to read it back. Each field is written only when its Optional is Present, so Absent columns are
 * omitted from the payload. Present(null) still writes the name followed by null. Scalars go
 * through Apollo's nullable String or Any adapters. The two relation fields hand off to nested
 * insert-input adapters wrapped in obj(), which lets a related object be written as a child
 * object.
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
import com.vellazo.type.Matchup_recreational_game_details_insert_input

object Matchup_recreational_game_details_insert_input_InputAdapter :
    Adapter<Matchup_recreational_game_details_insert_input> {
  /**
   * Parsing is refused because this insert payload is never expected in server output.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Matchup_recreational_game_details_insert_input = throw
      IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Matchup_recreational_game_details_insert_input,
  ) {
    // NullableAnyAdapter writes whatever Kotlin value the field holds by its runtime type, for
    // example a string or number, without consulting customScalarAdapters. The caller therefore
    // has to supply a value whose shape is already JSON-ready.
    if (value.created_at is Optional.Present) {
      writer.name("created_at")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.created_at)
    }
    if (value.game is Optional.Present) {
      writer.name("game")
      // The nested adapter writes the related object's own fields, and obj() wraps them in braces,
      // so a Present relation becomes "game":{...}.
      Games_irl_obj_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.game)
    }
    if (value.game_id is Optional.Present) {
      writer.name("game_id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.game_id)
    }
    if (value.group is Optional.Present) {
      writer.name("group")
      Matchup_participant_group_obj_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.group)
    }
    if (value.handicap is Optional.Present) {
      writer.name("handicap")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.handicap)
    }
    if (value.id is Optional.Present) {
      writer.name("id")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.id)
    }
    if (value.matchup_participant_group_id is Optional.Present) {
      writer.name("matchup_participant_group_id")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          value.matchup_participant_group_id)
    }
    if (value.score is Optional.Present) {
      writer.name("score")
      // score is written as a plain nullable string here, even though the filter adapter compares
      // it with a string comparison expression.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.score)
    }
    if (value.tenant_id is Optional.Present) {
      writer.name("tenant_id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.tenant_id)
    }
    if (value.updated_at is Optional.Present) {
      writer.name("updated_at")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.updated_at)
    }
  }
}
