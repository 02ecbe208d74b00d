/*
 * Serializes a Referrals_insert_input into GraphQL variable JSON, and reading one back is refused.
 * toJson walks the fields in a fixed order and writes a name/value pair only when the field is
 * Optional.Present, so Absent fields are left out of the JSON and Present(null) becomes an
 * explicit null. Nested relation inputs are passed to their own input adapters wrapped by obj(),
 * which opens and closes the nested JSON object around that adapter's pairs. Scalars go through
 * NullableAnyAdapter, NullableStringAdapter or NullableBooleanAdapter, each wrapped by present()
 * to unwrap the Optional.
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
import com.vellazo.type.Referrals_insert_input

object Referrals_insert_input_InputAdapter : Adapter<Referrals_insert_input> {
  /**
   * Input types only travel from client to server, so any attempt to read one from a response
   * fails at once with IllegalStateException instead of returning a partial object.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Referrals_insert_input {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Writes only the field pairs, not the surrounding braces, so the caller must already have begun
   * a JSON object, as obj() does for nested inputs. Example: contest_id = Present("c1"),
   * referred_email = Present(null) and all else Absent yields just
   * "contest_id":"c1","referred_email":null.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Referrals_insert_input,
  ) {
    // Relation object: present() unwraps the Optional, nullable() turns a Present(null) into JSON
    // null, and obj() writes a non-null Contests_obj_rel_insert_input as a nested object.
    if (value.contest is Optional.Present) {
      writer.name("contest")
      Contests_obj_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.contest)
    }
    // The id is written as an untyped value, so its JSON shape follows the runtime type the caller
    // stored. It is written independently of contest above, so both keys appear if both are
    // Present.
    if (value.contest_id is Optional.Present) {
      writer.name("contest_id")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.contest_id)
    }
    if (value.contest_irl_id is Optional.Present) {
      writer.name("contest_irl_id")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.contest_irl_id)
    }
    if (value.created_at is Optional.Present) {
      writer.name("created_at")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.created_at)
    }
    // Same nested-object pattern as contest, with Games_matchup_obj_rel_insert_input_InputAdapter
    // writing the inner pairs.
    if (value.games_matchup is Optional.Present) {
      writer.name("games_matchup")
      Games_matchup_obj_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.games_matchup)
    }
    if (value.games_matchup_id is Optional.Present) {
      writer.name("games_matchup_id")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.games_matchup_id)
    }
    if (value.games_matchup_team_id is Optional.Present) {
      writer.name("games_matchup_team_id")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          value.games_matchup_team_id)
    }
    if (value.group is Optional.Present) {
      writer.name("group")
      Social_groups_obj_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.group)
    }
    if (value.group_id is Optional.Present) {
      writer.name("group_id")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.group_id)
    }
    if (value.id is Optional.Present) {
      writer.name("id")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.id)
    }
    // played_contest uses the same contests relation adapter as contest; only the key name tells
    // the server which relation the nested object fills.
    if (value.played_contest is Optional.Present) {
      writer.name("played_contest")
      Contests_obj_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.played_contest)
    }
    if (value.played_contest_id is Optional.Present) {
      writer.name("played_contest_id")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.played_contest_id)
    }
    // Uses the Contests_irl relation adapter, which differs from the Contests one used for contest
    // and played_contest.
    if (value.played_contest_irl is Optional.Present) {
      writer.name("played_contest_irl")
      Contests_irl_obj_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.played_contest_irl)
    }
    if (value.played_contest_irl_id is Optional.Present) {
      writer.name("played_contest_irl_id")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          value.played_contest_irl_id)
    }
    if (value.played_games_matchup is Optional.Present) {
      writer.name("played_games_matchup")
      Games_matchup_obj_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.played_games_matchup)
    }
    if (value.played_games_matchup_id is Optional.Present) {
      writer.name("played_games_matchup_id")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          value.played_games_matchup_id)
    }
    if (value.promotion_code_id is Optional.Present) {
      writer.name("promotion_code_id")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.promotion_code_id)
    }
    // Typed as a nullable String, so any value is written as a JSON string or null rather than
    // through the untyped adapter.
    if (value.referred_by_display_name is Optional.Present) {
      writer.name("referred_by_display_name")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.referred_by_display_name)
    }
    if (value.referred_by_id is Optional.Present) {
      writer.name("referred_by_id")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.referred_by_id)
    }
    if (value.referred_by_user is Optional.Present) {
      writer.name("referred_by_user")
      Users_obj_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.referred_by_user)
    }
    if (value.referred_email is Optional.Present) {
      writer.name("referred_email")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.referred_email)
    }
    if (value.referred_phone_number is Optional.Present) {
      writer.name("referred_phone_number")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.referred_phone_number)
    }
    if (value.referred_user is Optional.Present) {
      writer.name("referred_user")
      Users_obj_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.referred_user)
    }
    if (value.referred_user_id is Optional.Present) {
      writer.name("referred_user_id")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          value.referred_user_id)
    }
    if (value.referred_username is Optional.Present) {
      writer.name("referred_username")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.referred_username)
    }
    // Boolean flag: Present(true) writes true, Present(null) writes null, and Absent leaves the
    // key out entirely.
    if (value.sign_up_completed is Optional.Present) {
      writer.name("sign_up_completed")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.sign_up_completed)
    }
    if (value.sports_matchup is Optional.Present) {
      writer.name("sports_matchup")
      Sports_matchup_obj_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.sports_matchup)
    }
    if (value.sports_matchup_id is Optional.Present) {
      writer.name("sports_matchup_id")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.sports_matchup_id)
    }
    if (value.sports_matchup_team_id is Optional.Present) {
      writer.name("sports_matchup_team_id")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters,
          value.sports_matchup_team_id)
    }
    if (value.transaction is Optional.Present) {
      writer.name("transaction")
      Transactions_obj_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.transaction)
    }
    if (value.transaction_id is Optional.Present) {
      writer.name("transaction_id")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.transaction_id)
    }
    // Last field written. Because pairs follow this fixed order, the JSON key order is always the
    // order of these checks, however the value was built.
    if (value.updated_at is Optional.Present) {
      writer.name("updated_at")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.updated_at)
    }
  }
}
