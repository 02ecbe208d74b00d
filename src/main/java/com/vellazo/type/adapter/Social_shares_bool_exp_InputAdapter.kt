/*
 * Turns a social_shares filter expression into JSON by writing one key for each field that is
 * Optional.Present and skipping every Absent field, with keys in alphabetical order. The _and, _or
 * and _not combinators recurse into this same adapter, so nested expressions pass through the same
 * method until a level has none of them set. Column conditions go to per-type comparison adapters.
 * Relation fields go to the related filter type's adapter. Parsing is refused because the type is
 * input-only.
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
import com.vellazo.type.Social_shares_bool_exp

object Social_shares_bool_exp_InputAdapter : Adapter<Social_shares_bool_exp> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Social_shares_bool_exp {
    // Reading is not supported for this input type, and every call throws IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Social_shares_bool_exp
  ) {
    // _and and _or are written as arrays of nested filters. With _and = Present(listOf(a, b)), the
    // output is "_and": [{...a...}, {...b...}], and each element comes from a recursive call.
    if (value._and is Optional.Present) {
      writer.name("_and")
      // obj() supplies the braces around each element because this toJson writes only the inner
      // keys.
      Social_shares_bool_exp_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value._and)
    }

    // _not holds a single nested filter rather than a list, so it is written as one object, or as
    // null when it is Present(null).
    if (value._not is Optional.Present) {
      writer.name("_not")
      Social_shares_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value._not)
    }

    if (value._or is Optional.Present) {
      writer.name("_or")
      Social_shares_bool_exp_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value._or)
    }

    // Each field uses the same pattern: the key and its value are written together inside the
    // Present check, so an Absent field leaves no trace in the output.
    if (value.active is Optional.Present) {
      writer.name("active")
      Boolean_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.active)
    }

    // Relation fields such as contest take another filter type's adapter, so a condition here can
    // nest a whole filter of that type.
    if (value.contest is Optional.Present) {
      writer.name("contest")
      Contests_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.contest)
    }

    // The id field and every *_id field share the UUID comparison adapter, so each value is a
    // comparison object rather than a bare UUID.
    if (value.contest_id is Optional.Present) {
      writer.name("contest_id")
      Uuid_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.contest_id)
    }

    if (value.contest_irl_id is Optional.Present) {
      writer.name("contest_irl_id")
      Uuid_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.contest_irl_id)
    }

    if (value.contests_irl is Optional.Present) {
      writer.name("contests_irl")
      Contests_irl_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.contests_irl)
    }

    if (value.created_at is Optional.Present) {
      writer.name("created_at")
      Timestamptz_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.created_at)
    }

    if (value.games_matchup is Optional.Present) {
      writer.name("games_matchup")
      Games_matchup_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.games_matchup)
    }

    if (value.games_matchup_id is Optional.Present) {
      writer.name("games_matchup_id")
      Uuid_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.games_matchup_id)
    }

    if (value.games_matchup_team is Optional.Present) {
      writer.name("games_matchup_team")
      Games_matchup_team_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.games_matchup_team)
    }

    if (value.games_matchup_team_id is Optional.Present) {
      writer.name("games_matchup_team_id")
      Uuid_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.games_matchup_team_id)
    }

    if (value.id is Optional.Present) {
      writer.name("id")
      Uuid_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.id)
    }

    // receiving_user and sharing_user reuse the same users filter adapter, and only the key name
    // tells the two conditions apart.
    if (value.receiving_user is Optional.Present) {
      writer.name("receiving_user")
      Users_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.receiving_user)
    }

    if (value.receiving_user_id is Optional.Present) {
      writer.name("receiving_user_id")
      Uuid_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.receiving_user_id)
    }

    if (value.sharing_user is Optional.Present) {
      writer.name("sharing_user")
      Users_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.sharing_user)
    }

    if (value.sharing_user_id is Optional.Present) {
      writer.name("sharing_user_id")
      Uuid_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.sharing_user_id)
    }

    if (value.social_connection is Optional.Present) {
      writer.name("social_connection")
      Social_connections_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.social_connection)
    }

    if (value.social_connections_id is Optional.Present) {
      writer.name("social_connections_id")
      Uuid_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.social_connections_id)
    }

    if (value.sponsored_contest_id is Optional.Present) {
      writer.name("sponsored_contest_id")
      Uuid_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.sponsored_contest_id)
    }

    if (value.sports_matchup is Optional.Present) {
      writer.name("sports_matchup")
      Sports_matchup_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.sports_matchup)
    }

    if (value.sports_matchup_id is Optional.Present) {
      writer.name("sports_matchup_id")
      Uuid_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.sports_matchup_id)
    }

    if (value.sports_matchup_team is Optional.Present) {
      writer.name("sports_matchup_team")
      Sports_matchup_team_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.sports_matchup_team)
    }

    if (value.sports_matchup_team_id is Optional.Present) {
      writer.name("sports_matchup_team_id")
      Uuid_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.sports_matchup_team_id)
    }

    // type is the only field here compared through the string comparison adapter.
    if (value.type is Optional.Present) {
      writer.name("type")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.type)
    }

    // Keys appear in the order of these blocks, so updated_at is always written last when present.
    if (value.updated_at is Optional.Present) {
      writer.name("updated_at")
      Timestamptz_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.updated_at)
    }
  }
}
