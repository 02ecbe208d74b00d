/*
 * Serializes a Contests_irl_insert_input value into GraphQL variable JSON, and only in that
 * direction, since reading one back throws. toJson walks the fields in a fixed alphabetical order
 * and writes a name/value pair only for fields holding Optional.Present. Absent fields therefore
 * vanish from the payload, while Present(null) becomes an explicit JSON null. Scalar fields go
 * through the library's nullable scalar adapters. Relation fields recurse into sibling input
 * adapters wrapped in obj(), which opens and closes the nested JSON object around them. The method
 * writes no braces of its own, so the caller must already have begun the enclosing object.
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
import com.vellazo.type.Contests_irl_insert_input

public object Contests_irl_insert_input_InputAdapter : Adapter<Contests_irl_insert_input> {
  /**
   * Parsing is not supported: every call fails at once with IllegalStateException instead of
   * building a value from the reader.
   */
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Contests_irl_insert_input {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Writes name/value pairs into an object the caller has already opened. For example, with
   * archive = Present(false), game_id = Present(null) and every other field Absent, the only
   * output inside the braces is "archive":false,"game_id":null.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Contests_irl_insert_input,
  ) {
    // The Present check is what separates leaving a field out from sending null; present() then
    // unwraps the Optional before the nullable Boolean adapter writes the inner value.
    if (value.archive is Optional.Present) {
      writer.name("archive")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.archive)
    }
    if (value.at_stake is Optional.Present) {
      writer.name("at_stake")
      // NullableAnyAdapter writes the held value as a generic JSON value whose shape follows its
      // runtime type; the same adapter serves closed_at, created_at, expires_at, id, the _id
      // fields and updated_at below.
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.at_stake)
    }
    if (value.closed_at is Optional.Present) {
      writer.name("closed_at")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.closed_at)
    }
    if (value.comments is Optional.Present) {
      writer.name("comments")
      // obj() writes the array-relation input as a nested JSON object, and nullable() lets
      // Present(null) write a plain null instead of recursing into the nested adapter.
      Social_comments_arr_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.comments)
    }
    if (value.contest_status_type is Optional.Present) {
      writer.name("contest_status_type")
      Contest_status_types_irl_obj_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.contest_status_type)
    }
    if (value.created_at is Optional.Present) {
      writer.name("created_at")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.created_at)
    }
    if (value.expires_at is Optional.Present) {
      writer.name("expires_at")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.expires_at)
    }
    if (value.game_id is Optional.Present) {
      writer.name("game_id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.game_id)
    }
    if (value.id is Optional.Present) {
      writer.name("id")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.id)
    }
    if (value.irl is Optional.Present) {
      writer.name("irl")
      Games_irl_obj_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.irl)
    }
    if (value.likes is Optional.Present) {
      writer.name("likes")
      Social_likes_arr_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.likes)
    }
    if (value.opponent is Optional.Present) {
      writer.name("opponent")
      // The same Users relation adapter serves opponent, owner and winner, so a change to that
      // nested type's serialization affects all three fields.
      Users_obj_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.opponent)
    }
    if (value.opponent_id is Optional.Present) {
      writer.name("opponent_id")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.opponent_id)
    }
    if (value.opponent_outcome is Optional.Present) {
      writer.name("opponent_outcome")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.opponent_outcome)
    }
    if (value.owner is Optional.Present) {
      writer.name("owner")
      Users_obj_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.owner)
    }
    if (value.owner_id is Optional.Present) {
      writer.name("owner_id")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.owner_id)
    }
    if (value.owner_outcome is Optional.Present) {
      writer.name("owner_outcome")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.owner_outcome)
    }
    if (value.referralsByPlayedContestIrlId is Optional.Present) {
      writer.name("referralsByPlayedContestIrlId")
      Referrals_arr_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.referralsByPlayedContestIrlId)
    }
    if (value.shares is Optional.Present) {
      writer.name("shares")
      Social_shares_arr_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.shares)
    }
    if (value.social_reports is Optional.Present) {
      writer.name("social_reports")
      Social_reports_arr_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.social_reports)
    }
    if (value.status is Optional.Present) {
      writer.name("status")
      // This enum adapter is shared with response parsing and has no obj() wrapper because an enum
      // is a scalar value; nullable() allows a present null status to be sent.
      contest_status_types_irl_enum_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.status)
    }
    if (value.transactions is Optional.Present) {
      writer.name("transactions")
      Transactions_arr_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.transactions)
    }
    if (value.updated_at is Optional.Present) {
      writer.name("updated_at")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.updated_at)
    }
    if (value.winner is Optional.Present) {
      writer.name("winner")
      Users_obj_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.winner)
    }
    if (value.winner_id is Optional.Present) {
      writer.name("winner_id")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.winner_id)
    }
  }
}
