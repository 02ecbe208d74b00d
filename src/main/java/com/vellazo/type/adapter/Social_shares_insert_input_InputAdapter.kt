/*
 * Serializes a Social_shares_insert_input value into the fields of a JSON object for a GraphQL
 * request. It writes one key for each property that is Optional.Present and skips each
 * Optional.Absent one. Scalar properties go through Apollo's nullable Boolean, String or Any
 * adapters. Relationship properties are handed to the matching *_obj_rel_insert_input adapters
 * wrapped in obj(), so a nested object is opened and closed around them. Reading is refused, so
 * the type only travels from client to server.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.vellazo.type.Social_shares_insert_input

/**
 * A stateless singleton, so one instance can serve every request and nested call; callers normally
 * reach it through obj(), which writes the enclosing braces.
 */
object Social_shares_insert_input_InputAdapter : Adapter<Social_shares_insert_input> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Social_shares_insert_input {
    // Input objects are only sent and never parsed from a response, so any attempt to read one
    // fails at once with IllegalStateException instead of returning a partial value.
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Writes bare name/value pairs and no braces, so the writer must already be inside an open
   * object when this is called; keys come out in the order of the checks below.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Social_shares_insert_input
  ) {
    // An absent field emits no key at all, while Optional.Present(null) writes "active": null; for
    // example, active = Present(true) and type = Present(null) with everything else absent yields
    // just "active": true, "type": null.
    if(value.active is Optional.Present) {
      writer.name("active")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.active)
    }
    if(value.contest is Optional.Present) {
      writer.name("contest")
      // obj() opens a nested object, delegates the relation's own fields to
      // Contests_obj_rel_insert_input_InputAdapter and closes it; nullable() lets Present(null)
      // become a JSON null instead of a nested object.
      Contests_obj_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.contest)
    }
    if(value.contest_id is Optional.Present) {
      writer.name("contest_id")
      // NullableAnyAdapter writes the held value untyped, by its runtime shape (string, number,
      // boolean, map, list or null), so whatever Kotlin value the id property carries is
      // serialized as it is.
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.contest_id)
    }
    if(value.contest_irl_id is Optional.Present) {
      writer.name("contest_irl_id")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.contest_irl_id)
    }
    if(value.contests_irl is Optional.Present) {
      writer.name("contests_irl")
      Contests_irl_obj_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.contests_irl)
    }
    if(value.created_at is Optional.Present) {
      writer.name("created_at")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.created_at)
    }
    if(value.games_matchup is Optional.Present) {
      writer.name("games_matchup")
      Games_matchup_obj_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.games_matchup)
    }
    if(value.games_matchup_id is Optional.Present) {
      writer.name("games_matchup_id")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.games_matchup_id)
    }
    if(value.games_matchup_team is Optional.Present) {
      writer.name("games_matchup_team")
      Games_matchup_team_obj_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.games_matchup_team)
    }
    if(value.games_matchup_team_id is Optional.Present) {
      writer.name("games_matchup_team_id")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.games_matchup_team_id)
    }
    if(value.id is Optional.Present) {
      writer.name("id")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.id)
    }
    if(value.receiving_user is Optional.Present) {
      writer.name("receiving_user")
      // receiving_user and sharing_user use the same adapter, but each writes under its own key,
      // so both can be present in the same insert.
      Users_obj_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.receiving_user)
    }
    if(value.receiving_user_id is Optional.Present) {
      writer.name("receiving_user_id")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.receiving_user_id)
    }
    if(value.sharing_user is Optional.Present) {
      writer.name("sharing_user")
      Users_obj_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.sharing_user)
    }
    if(value.sharing_user_id is Optional.Present) {
      writer.name("sharing_user_id")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.sharing_user_id)
    }
    if(value.social_connection is Optional.Present) {
      writer.name("social_connection")
      Social_connections_obj_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.social_connection)
    }
    if(value.social_connections_id is Optional.Present) {
      writer.name("social_connections_id")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.social_connections_id)
    }
    if(value.sponsored_contest_id is Optional.Present) {
      writer.name("sponsored_contest_id")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.sponsored_contest_id)
    }
    if(value.sports_matchup is Optional.Present) {
      writer.name("sports_matchup")
      Sports_matchup_obj_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.sports_matchup)
    }
    if(value.sports_matchup_id is Optional.Present) {
      writer.name("sports_matchup_id")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.sports_matchup_id)
    }
    if(value.sports_matchup_team is Optional.Present) {
      writer.name("sports_matchup_team")
      Sports_matchup_team_obj_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.sports_matchup_team)
    }
    if(value.sports_matchup_team_id is Optional.Present) {
      writer.name("sports_matchup_team_id")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.sports_matchup_team_id)
    }
    if(value.type is Optional.Present) {
      writer.name("type")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.type)
    }
    if(value.updated_at is Optional.Present) {
      writer.name("updated_at")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.updated_at)
    }
  }
}
