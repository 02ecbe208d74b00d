/*
 * Serializes an insert-input value into GraphQL variable JSON, one field at a time, and refuses to
 * read one back. toJson writes only names and values into an object that the caller has already
 * opened, as obj() does when it wraps this adapter. Each field is emitted only when it holds
 * Optional.Present, so Optional.Absent fields are left out of the JSON while Present(null) is
 * written as an explicit null. Nested relation inputs go to their own input adapters, wrapped in
 * obj() so that each gets its own braces.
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
import com.vellazo.type.Matchup_participant_group_score_details_insert_input

object Matchup_participant_group_score_details_insert_input_InputAdapter :
  Adapter<Matchup_participant_group_score_details_insert_input> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Matchup_participant_group_score_details_insert_input {
    // Input objects only travel from client to server, so any attempt to parse one from a response
    // fails here with IllegalStateException instead of building a value.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Matchup_participant_group_score_details_insert_input
  ) {
    // The cast after the check is needed because present() unwraps Optional.Present and writes
    // only its inner value. For example, Present(null) writes "attempt": null, while Absent writes
    // nothing at all, not even the name.
    if (value.attempt is Optional.Present) {
      writer.name("attempt")
      // NullableAnyAdapter chooses the JSON form from the runtime type of the held value, such as
      // a map, list, string, number or boolean, rather than from a declared scalar type.
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          (value.attempt as Optional.Present))
    }
    if (value.charge_buy_in is Optional.Present) {
      writer.name("charge_buy_in")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          (value.charge_buy_in as Optional.Present))
    }
    if (value.created_at is Optional.Present) {
      writer.name("created_at")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          (value.created_at as Optional.Present))
    }
    if (value.display_score_override is Optional.Present) {
      writer.name("display_score_override")
      // This is the only scalar column here that goes through the string adapter, so a non-null
      // value must be a String.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          (value.display_score_override as Optional.Present))
    }
    if (value.group is Optional.Present) {
      writer.name("group")
      // obj() wraps the nested adapter so that the related row's insert input is written as its
      // own braced object. nullable() lets Present(null) become a JSON null without entering that
      // adapter.
      Matchup_participant_group_obj_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, (value.group as Optional.Present))
    }
    if (value.group_id is Optional.Present) {
      writer.name("group_id")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          (value.group_id as Optional.Present))
    }
    if (value.previous_known_position is Optional.Present) {
      writer.name("previous_known_position")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          (value.previous_known_position as Optional.Present))
    }
    if (value.score is Optional.Present) {
      writer.name("score")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          (value.score as Optional.Present))
    }
    if (value.score_metadata is Optional.Present) {
      writer.name("score_metadata")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          (value.score_metadata as Optional.Present))
    }
    if (value.updated_at is Optional.Present) {
      writer.name("updated_at")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          (value.updated_at as Optional.Present))
    }
    if (value.user_finished_at is Optional.Present) {
      writer.name("user_finished_at")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          (value.user_finished_at as Optional.Present))
    }
    if (value.user_game_score_links is Optional.Present) {
      writer.name("user_game_score_links")
      // The array-relation input goes through the same obj, nullable and present chain, so its
      // field set and its own Present rules come from that adapter, not from this one.
      User_game_score_matchup_score_details_link_arr_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, (value.user_game_score_links as Optional.Present))
    }
    if (value.user_viewed_at is Optional.Present) {
      writer.name("user_viewed_at")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          (value.user_viewed_at as Optional.Present))
    }
  }
}
