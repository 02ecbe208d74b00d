/*
 * Writes a Contests_bool_exp filter value as the name/value pairs of a GraphQL input object
 * through Apollo's JsonWriter. toJson visits each field in a fixed order and emits only those
 * wrapped in Optional.Present, so Absent fields leave no key at all. Each field value goes to
 * another input adapter wrapped with obj(), nullable() and present(). That chain unwraps the
 * Optional, writes null for a present null, and opens and closes the nested JSON object. The _and,
 * _or and _not fields feed back into this same object, so filters nest as deep as the value holds.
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
import com.vellazo.type.Contests_bool_exp

/**
 * Singleton with no fields, so the same instance serves every recursive call below; it supports
 * writing only.
 */
object Contests_bool_exp_InputAdapter : Adapter<Contests_bool_exp> {
  /**
   * Reading is unsupported: every call throws IllegalStateException whatever the reader holds, so
   * this adapter cannot be used to parse a response.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Contests_bool_exp = throw IllegalStateException("Input type used in output position")

  /**
   * Writes only the inner members, not the enclosing braces, which come from the obj() wrapper of
   * whichever caller serializes this value, including the recursive calls for _and, _or and _not.
   * Each name() call must stay paired with exactly one value write inside the same branch, or the
   * writer would be left holding a name with no value.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Contests_bool_exp,
  ) {
    // Every field follows the same three-way rule: Optional.Absent writes nothing, Present(null)
    // writes the key with JSON null, and Present(x) writes the key with x encoded by the chained
    // adapter.
    if (value._and is Optional.Present) {
      writer.name("_and")
      // list() turns the present list into a JSON array and encodes each element with this adapter
      // again. For example, Present(listOf(a, b)) yields "_and": [{...a...}, {...b...}], an empty
      // list yields [], and Present(null) yields null. Recursion stops when a nested value has no
      // present _and, _or or _not.
      Contests_bool_exp_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value._and)
    }
    if (value._not is Optional.Present) {
      writer.name("_not")
      // _not holds a single nested filter rather than a list, so there is no list() step; the
      // nested value passes through the same per-field checks as the outer one.
      Contests_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value._not)
    }
    if (value._or is Optional.Present) {
      writer.name("_or")
      // Encoded exactly like _and; only the key differs.
      Contests_bool_exp_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value._or)
    }
    if (value.archive is Optional.Present) {
      writer.name("archive")
      // Boolean-valued keys such as this one take a comparison expression object, and that
      // object's own adapter decides which operators appear inside it.
      Boolean_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.archive)
    }
    if (value.closed_at is Optional.Present) {
      writer.name("closed_at")
      Timestamptz_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.closed_at)
    }
    if (value.comments is Optional.Present) {
      writer.name("comments")
      // Here, as in the other keys routed to a *_bool_exp adapter, the value is itself a filter
      // for a related type, written by that type's adapter as a nested object.
      Social_comments_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.comments)
    }
    if (value.comments_aggregate is Optional.Present) {
      writer.name("comments_aggregate")
      // The _aggregate keys use a different adapter type from the plain key beside them, so the
      // two can carry differently shaped objects.
      Social_comments_aggregate_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.comments_aggregate)
    }
    if (value.contest_reward is Optional.Present) {
      writer.name("contest_reward")
      Contest_reward_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.contest_reward)
    }
    if (value.contest_status_type is Optional.Present) {
      writer.name("contest_status_type")
      Contest_status_types_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.contest_status_type)
    }
    if (value.created_at is Optional.Present) {
      writer.name("created_at")
      Timestamptz_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.created_at)
    }
    if (value.id is Optional.Present) {
      writer.name("id")
      Uuid_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.id)
    }
    if (value.is_live_contest is Optional.Present) {
      writer.name("is_live_contest")
      Boolean_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.is_live_contest)
    }
    if (value.is_public is Optional.Present) {
      writer.name("is_public")
      Boolean_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.is_public)
    }
    if (value.likes is Optional.Present) {
      writer.name("likes")
      Social_likes_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.likes)
    }
    if (value.likes_aggregate is Optional.Present) {
      writer.name("likes_aggregate")
      Social_likes_aggregate_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.likes_aggregate)
    }
    if (value.opponent is Optional.Present) {
      writer.name("opponent")
      // The same Users_bool_exp adapter also serves owner and winner; only the key name
      // distinguishes which field the nested filter is sent under.
      Users_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.opponent)
    }
    if (value.opponent_at_stake is Optional.Present) {
      writer.name("opponent_at_stake")
      Numeric_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.opponent_at_stake)
    }
    if (value.opponent_id is Optional.Present) {
      writer.name("opponent_id")
      Uuid_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.opponent_id)
    }
    if (value.opponent_metric is Optional.Present) {
      writer.name("opponent_metric")
      Contest_metrics_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.opponent_metric)
    }
    if (value.opponent_metric_id is Optional.Present) {
      writer.name("opponent_metric_id")
      // Each key is tied to its own comparison adapter: opponent_metric_id goes through
      // String_comparison_exp, while opponent_id goes through Uuid_comparison_exp, so
      // similar-looking keys are not interchangeable.
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.opponent_metric_id)
    }
    if (value.opponent_metric_value is Optional.Present) {
      writer.name("opponent_metric_value")
      Numeric_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.opponent_metric_value)
    }
    if (value.opponent_player is Optional.Present) {
      writer.name("opponent_player")
      Players_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.opponent_player)
    }
    if (value.opponent_player_id is Optional.Present) {
      writer.name("opponent_player_id")
      Uuid_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.opponent_player_id)
    }
    if (value.opponent_schedule is Optional.Present) {
      writer.name("opponent_schedule")
      Schedules_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.opponent_schedule)
    }
    if (value.opponent_schedule_id is Optional.Present) {
      writer.name("opponent_schedule_id")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.opponent_schedule_id)
    }
    if (value.owner is Optional.Present) {
      writer.name("owner")
      Users_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.owner)
    }
    if (value.owner_at_stake is Optional.Present) {
      writer.name("owner_at_stake")
      Numeric_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.owner_at_stake)
    }
    if (value.owner_id is Optional.Present) {
      writer.name("owner_id")
      Uuid_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.owner_id)
    }
    if (value.owner_metric is Optional.Present) {
      writer.name("owner_metric")
      Contest_metrics_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.owner_metric)
    }
    if (value.owner_metric_id is Optional.Present) {
      writer.name("owner_metric_id")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.owner_metric_id)
    }
    if (value.owner_metric_value is Optional.Present) {
      writer.name("owner_metric_value")
      Numeric_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.owner_metric_value)
    }
    if (value.owner_player is Optional.Present) {
      writer.name("owner_player")
      Players_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.owner_player)
    }
    if (value.owner_player_id is Optional.Present) {
      writer.name("owner_player_id")
      Uuid_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.owner_player_id)
    }
    if (value.owner_schedule is Optional.Present) {
      writer.name("owner_schedule")
      Schedules_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.owner_schedule)
    }
    if (value.owner_schedule_id is Optional.Present) {
      writer.name("owner_schedule_id")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.owner_schedule_id)
    }
    if (value.owner_spread is Optional.Present) {
      writer.name("owner_spread")
      // owner_spread, like the *_at_stake and *_metric_value keys, is written through the Numeric
      // comparison adapter.
      Numeric_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.owner_spread)
    }
    if (value.referralsByPlayedContestId is Optional.Present) {
      writer.name("referralsByPlayedContestId")
      Referrals_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.referralsByPlayedContestId)
    }
    if (value.referralsByPlayedContestId_aggregate is Optional.Present) {
      writer.name("referralsByPlayedContestId_aggregate")
      Referrals_aggregate_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.referralsByPlayedContestId_aggregate)
    }
    if (value.shares is Optional.Present) {
      writer.name("shares")
      Social_shares_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.shares)
    }
    if (value.shares_aggregate is Optional.Present) {
      writer.name("shares_aggregate")
      Social_shares_aggregate_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.shares_aggregate)
    }
    if (value.social_reports is Optional.Present) {
      writer.name("social_reports")
      Social_reports_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.social_reports)
    }
    if (value.social_reports_aggregate is Optional.Present) {
      writer.name("social_reports_aggregate")
      Social_reports_aggregate_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.social_reports_aggregate)
    }
    if (value.start_interval is Optional.Present) {
      writer.name("start_interval")
      // start_interval is the only key here that goes through the Int comparison adapter.
      Int_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.start_interval)
    }
    if (value.starting_schedule is Optional.Present) {
      writer.name("starting_schedule")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.starting_schedule)
    }
    if (value.status is Optional.Present) {
      writer.name("status")
      // status takes an enum comparison expression rather than a nested filter, unlike
      // contest_status_type above, which goes through Contest_status_types_bool_exp.
      Contest_status_types_enum_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.status)
    }
    if (value.tenant_id is Optional.Present) {
      writer.name("tenant_id")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.tenant_id)
    }
    if (value.transactions is Optional.Present) {
      writer.name("transactions")
      Transactions_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.transactions)
    }
    if (value.transactions_aggregate is Optional.Present) {
      writer.name("transactions_aggregate")
      Transactions_aggregate_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.transactions_aggregate)
    }
    if (value.updated_at is Optional.Present) {
      writer.name("updated_at")
      // closed_at, created_at and updated_at all share the Timestamptz comparison adapter.
      Timestamptz_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.updated_at)
    }
    if (value.winner is Optional.Present) {
      writer.name("winner")
      Users_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.winner)
    }
    if (value.winner_id is Optional.Present) {
      writer.name("winner_id")
      // This is the last key written. Adding a field means adding another Present check with its
      // own name() and adapter call, because nothing here iterates over the fields automatically.
      Uuid_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.winner_id)
    }
  }
}
