/*
 * Serializes a boolean filter expression for game-detail rows into GraphQL variable JSON, and only
 * ever in that direction. toJson writes one name/value pair per field whose Optional is Present,
 * in a fixed order, and skips Absent fields entirely. Fields that are themselves filters are
 * passed to other input adapters wrapped with obj(), which adds the surrounding braces; this
 * adapter never opens or closes an object itself. The logical operators call this same adapter
 * again, so a filter can nest to any depth. For example, only game_id = Present(x) produces
 * "game_id":{...} and nothing else.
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
import com.vellazo.type.Matchup_recreational_game_details_bool_exp

object Matchup_recreational_game_details_bool_exp_InputAdapter :
    Adapter<Matchup_recreational_game_details_bool_exp> {
  /**
   * Reading is refused because this type is only ever sent as a query variable and never comes
   * back in a response, so any attempt to parse it fails fast.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Matchup_recreational_game_details_bool_exp = throw
      IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Matchup_recreational_game_details_bool_exp,
  ) {
    // Optional.Absent means leave the key out, while Present(null) still writes the name and then
    // JSON null through nullable(); callers rely on that difference.
    if (value._and is Optional.Present) {
      writer.name("_and")
      // Recursion: each element of the list is written by this adapter inside obj(), so _and =
      // Present(listOf(a, b)) becomes "_and":[{a's fields},{b's fields}], with each element
      // filtered by the same Present checks.
      Matchup_recreational_game_details_bool_exp_InputAdapter.obj().list().nullable().present().toJson(writer,
          customScalarAdapters, value._and)
    }
    if (value._not is Optional.Present) {
      writer.name("_not")
      // _not takes a single nested filter rather than a list, so there is no list() step here.
      Matchup_recreational_game_details_bool_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value._not)
    }
    if (value._or is Optional.Present) {
      writer.name("_or")
      Matchup_recreational_game_details_bool_exp_InputAdapter.obj().list().nullable().present().toJson(writer,
          customScalarAdapters, value._or)
    }
    if (value.created_at is Optional.Present) {
      writer.name("created_at")
      Timestamptz_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.created_at)
    }
    if (value.game is Optional.Present) {
      writer.name("game")
      Games_irl_bool_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.game)
    }
    if (value.game_id is Optional.Present) {
      writer.name("game_id")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.game_id)
    }
    if (value.group is Optional.Present) {
      writer.name("group")
      Matchup_participant_group_bool_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.group)
    }
    if (value.handicap is Optional.Present) {
      writer.name("handicap")
      Numeric_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.handicap)
    }
    if (value.id is Optional.Present) {
      writer.name("id")
      Uuid_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.id)
    }
    // This uses the same comparison adapter as id, so both fields accept the same comparison
    // shapes.
    if (value.matchup_participant_group_id is Optional.Present) {
      writer.name("matchup_participant_group_id")
      Uuid_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.matchup_participant_group_id)
    }
    if (value.score is Optional.Present) {
      writer.name("score")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.score)
    }
    if (value.tenant_id is Optional.Present) {
      writer.name("tenant_id")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.tenant_id)
    }
    if (value.updated_at is Optional.Present) {
      writer.name("updated_at")
      Timestamptz_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.updated_at)
    }
  }
}
