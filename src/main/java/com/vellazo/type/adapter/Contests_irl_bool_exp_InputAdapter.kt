/*
 * Turns a recursive contest filter expression into the JSON object sent as a GraphQL input, and
 * refuses to decode one. toJson walks the fields in a fixed order. For each field set as
 * Optional.Present it writes the key and hands the value to the adapter for that field's type:
 * this same adapter for the _and, _or and _not combinators, comparison-expression adapters for
 * scalar columns, and other bool_exp adapters for related records. Fields left Absent produce no
 * key.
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
import com.vellazo.type.Contests_irl_bool_exp

object Contests_irl_bool_exp_InputAdapter : Adapter<Contests_irl_bool_exp> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Contests_irl_bool_exp {
    // Filter expressions are only ever sent, never received, so decoding always throws.
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Writes only names and values. The enclosing braces come from the obj() wrapper that the shown
   * callers put around it, including this adapter's own recursive calls. Calling this directly
   * therefore expects an object to be open on the writer already.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Contests_irl_bool_exp,
  ) {
    // Each combinator re-enters this adapter, so nesting depth follows the input value. For
    // example, _and = Present(listOf(a, b)) writes "_and":[{...a},{...b}], with each element
    // serialized by this same toJson inside its own braces.
    if (value._and is Optional.Present) {
      writer.name("_and")
      Contests_irl_bool_exp_InputAdapter.obj().list().nullable().present()
        .toJson(writer, customScalarAdapters, value._and)
    }
    // _not holds a single nested expression rather than a list. Present(null) writes "_not":null,
    // since nullable() emits the null before any object is opened.
    if (value._not is Optional.Present) {
      writer.name("_not")
      Contests_irl_bool_exp_InputAdapter.obj().nullable().present()
        .toJson(writer, customScalarAdapters, value._not)
    }
    if (value._or is Optional.Present) {
      writer.name("_or")
      Contests_irl_bool_exp_InputAdapter.obj().list().nullable().present()
        .toJson(writer, customScalarAdapters, value._or)
    }
    // Each column from here on goes through a comparison adapter for its scalar type, so changing
    // a column's type means swapping the adapter named on that line.
    if (value.archive is Optional.Present) {
      writer.name("archive")
      Boolean_comparison_exp_InputAdapter.obj().nullable().present()
        .toJson(writer, customScalarAdapters, value.archive)
    }
    if (value.at_stake is Optional.Present) {
      writer.name("at_stake")
      Numeric_comparison_exp_InputAdapter.obj().nullable().present()
        .toJson(writer, customScalarAdapters, value.at_stake)
    }
    if (value.closed_at is Optional.Present) {
      writer.name("closed_at")
      Timestamptz_comparison_exp_InputAdapter.obj().nullable().present()
        .toJson(writer, customScalarAdapters, value.closed_at)
    }
    // Relationship fields nest a whole filter of the related record. Each has a paired _aggregate
    // field that is serialized by a separate aggregate bool_exp adapter.
    if (value.comments is Optional.Present) {
      writer.name("comments")
      Social_comments_bool_exp_InputAdapter.obj().nullable().present()
        .toJson(writer, customScalarAdapters, value.comments)
    }
    if (value.comments_aggregate is Optional.Present) {
      writer.name("comments_aggregate")
      Social_comments_aggregate_bool_exp_InputAdapter.obj().nullable().present()
        .toJson(writer, customScalarAdapters, value.comments_aggregate)
    }
    // contest_status_type nests a filter on the related status record, while status below uses an
    // enum comparison adapter. Both can be set together and are written independently.
    if (value.contest_status_type is Optional.Present) {
      writer.name("contest_status_type")
      Contest_status_types_irl_bool_exp_InputAdapter.obj().nullable().present()
        .toJson(writer, customScalarAdapters, value.contest_status_type)
    }
    if (value.created_at is Optional.Present) {
      writer.name("created_at")
      Timestamptz_comparison_exp_InputAdapter.obj().nullable().present()
        .toJson(writer, customScalarAdapters, value.created_at)
    }
    if (value.expires_at is Optional.Present) {
      writer.name("expires_at")
      Timestamptz_comparison_exp_InputAdapter.obj().nullable().present()
        .toJson(writer, customScalarAdapters, value.expires_at)
    }
    if (value.game_id is Optional.Present) {
      writer.name("game_id")
      String_comparison_exp_InputAdapter.obj().nullable().present()
        .toJson(writer, customScalarAdapters, value.game_id)
    }
    // id, opponent_id, owner_id and winner_id all share the Uuid comparison adapter. The matching
    // opponent, owner and winner fields instead nest a Users filter.
    if (value.id is Optional.Present) {
      writer.name("id")
      Uuid_comparison_exp_InputAdapter.obj().nullable().present()
        .toJson(writer, customScalarAdapters, value.id)
    }
    if (value.irl is Optional.Present) {
      writer.name("irl")
      Games_irl_bool_exp_InputAdapter.obj().nullable().present()
        .toJson(writer, customScalarAdapters, value.irl)
    }
    if (value.likes is Optional.Present) {
      writer.name("likes")
      Social_likes_bool_exp_InputAdapter.obj().nullable().present()
        .toJson(writer, customScalarAdapters, value.likes)
    }
    if (value.likes_aggregate is Optional.Present) {
      writer.name("likes_aggregate")
      Social_likes_aggregate_bool_exp_InputAdapter.obj().nullable().present()
        .toJson(writer, customScalarAdapters, value.likes_aggregate)
    }
    if (value.opponent is Optional.Present) {
      writer.name("opponent")
      Users_bool_exp_InputAdapter.obj().nullable().present()
        .toJson(writer, customScalarAdapters, value.opponent)
    }
    if (value.opponent_id is Optional.Present) {
      writer.name("opponent_id")
      Uuid_comparison_exp_InputAdapter.obj().nullable().present()
        .toJson(writer, customScalarAdapters, value.opponent_id)
    }
    if (value.opponent_outcome is Optional.Present) {
      writer.name("opponent_outcome")
      String_comparison_exp_InputAdapter.obj().nullable().present()
        .toJson(writer, customScalarAdapters, value.opponent_outcome)
    }
    if (value.owner is Optional.Present) {
      writer.name("owner")
      Users_bool_exp_InputAdapter.obj().nullable().present()
        .toJson(writer, customScalarAdapters, value.owner)
    }
    if (value.owner_id is Optional.Present) {
      writer.name("owner_id")
      Uuid_comparison_exp_InputAdapter.obj().nullable().present()
        .toJson(writer, customScalarAdapters, value.owner_id)
    }
    if (value.owner_outcome is Optional.Present) {
      writer.name("owner_outcome")
      String_comparison_exp_InputAdapter.obj().nullable().present()
        .toJson(writer, customScalarAdapters, value.owner_outcome)
    }
    // Key strings are emitted verbatim, mixed case included, so renaming a property does not
    // change the wire name unless this string is edited too.
    if (value.referralsByPlayedContestIrlId is Optional.Present) {
      writer.name("referralsByPlayedContestIrlId")
      Referrals_bool_exp_InputAdapter.obj().nullable().present()
        .toJson(writer, customScalarAdapters, value.referralsByPlayedContestIrlId)
    }
    if (value.referralsByPlayedContestIrlId_aggregate is Optional.Present) {
      writer.name("referralsByPlayedContestIrlId_aggregate")
      Referrals_aggregate_bool_exp_InputAdapter.obj().nullable().present()
        .toJson(writer, customScalarAdapters, value.referralsByPlayedContestIrlId_aggregate)
    }
    if (value.shares is Optional.Present) {
      writer.name("shares")
      Social_shares_bool_exp_InputAdapter.obj().nullable().present()
        .toJson(writer, customScalarAdapters, value.shares)
    }
    if (value.shares_aggregate is Optional.Present) {
      writer.name("shares_aggregate")
      Social_shares_aggregate_bool_exp_InputAdapter.obj().nullable().present()
        .toJson(writer, customScalarAdapters, value.shares_aggregate)
    }
    if (value.social_reports is Optional.Present) {
      writer.name("social_reports")
      Social_reports_bool_exp_InputAdapter.obj().nullable().present()
        .toJson(writer, customScalarAdapters, value.social_reports)
    }
    if (value.social_reports_aggregate is Optional.Present) {
      writer.name("social_reports_aggregate")
      Social_reports_aggregate_bool_exp_InputAdapter.obj().nullable().present()
        .toJson(writer, customScalarAdapters, value.social_reports_aggregate)
    }
    if (value.status is Optional.Present) {
      writer.name("status")
      Contest_status_types_irl_enum_comparison_exp_InputAdapter.obj().nullable().present()
        .toJson(writer, customScalarAdapters, value.status)
    }
    if (value.transactions is Optional.Present) {
      writer.name("transactions")
      Transactions_bool_exp_InputAdapter.obj().nullable().present()
        .toJson(writer, customScalarAdapters, value.transactions)
    }
    if (value.transactions_aggregate is Optional.Present) {
      writer.name("transactions_aggregate")
      Transactions_aggregate_bool_exp_InputAdapter.obj().nullable().present()
        .toJson(writer, customScalarAdapters, value.transactions_aggregate)
    }
    if (value.updated_at is Optional.Present) {
      writer.name("updated_at")
      Timestamptz_comparison_exp_InputAdapter.obj().nullable().present()
        .toJson(writer, customScalarAdapters, value.updated_at)
    }
    if (value.winner is Optional.Present) {
      writer.name("winner")
      Users_bool_exp_InputAdapter.obj().nullable().present()
        .toJson(writer, customScalarAdapters, value.winner)
    }
    // Every property here is Optional, so a value with all fields Absent yields an empty object
    // {}.
    if (value.winner_id is Optional.Present) {
      writer.name("winner_id")
      Uuid_comparison_exp_InputAdapter.obj().nullable().present()
        .toJson(writer, customScalarAdapters, value.winner_id)
    }
  }
}
