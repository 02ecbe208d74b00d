/*
 * Turns a Games_matchup_bool_exp filter into the key/value pairs of a JSON object for a GraphQL
 * input, and refuses to read one back. toJson walks the properties in a fixed order and writes a
 * key only when the property is Optional.Present, so Absent properties leave no trace in the
 * output. The logical operators _and, _or and _not recurse into this same adapter. Each column or
 * relationship key hands its value to the matching comparison or bool_exp adapter. The method
 * writes only names and values, so the writer must already be inside an open object, which the
 * obj() wrapper supplies for nested uses.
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
import com.vellazo.type.Games_matchup_bool_exp

/**
 * A stateless singleton, so the same instance serves every nested level of a recursive filter.
 */
public object Games_matchup_bool_exp_InputAdapter : Adapter<Games_matchup_bool_exp> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Games_matchup_bool_exp {
    // Input objects are only sent with a request, so reading one from a response is treated as
    // misuse and always fails.
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Key order in the output follows the order of the if-blocks below, not the order in which the
   * properties were set. Optional.Absent skips a key entirely, while Present(null) still writes
   * the key followed by a JSON null because of the nullable() step; for example _not =
   * Present(null) yields "_not": null, but _not = Absent yields nothing.
   */
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Games_matchup_bool_exp,
  ) {
    if (value._and is Optional.Present) {
      writer.name("_and")
      // The adapters compose inside out: obj() wraps each element in its own begin/end object
      // around this adapter, list() emits a JSON array of those, nullable() lets the whole list be
      // null, and present() unwraps the Optional. So _and = Present(listOf(a, b)) becomes "_and":
      // [{...a}, {...b}], and the elements themselves may not be null.
      Games_matchup_bool_exp_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value._and)
    }

    if (value._not is Optional.Present) {
      writer.name("_not")
      // _not holds a single nested filter rather than a list, so there is no list() step between
      // obj() and nullable().
      Games_matchup_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value._not)
    }

    if (value._or is Optional.Present) {
      writer.name("_or")
      // Same array shape as _and, recursing into this adapter once for each element.
      Games_matchup_bool_exp_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value._or)
    }

    if (value.closed_at is Optional.Present) {
      writer.name("closed_at")
      // The timestamp columns here go through the timestamptz comparison adapter, while started_at
      // below uses Timestamp_comparison_exp_InputAdapter instead.
      Timestamptz_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.closed_at)
    }

    if (value.created_at is Optional.Present) {
      writer.name("created_at")
      Timestamptz_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.created_at)
    }

    if (value.created_by_user_id is Optional.Present) {
      writer.name("created_by_user_id")
      Uuid_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.created_by_user_id)
    }

    if (value.expires_at is Optional.Present) {
      writer.name("expires_at")
      Timestamptz_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.expires_at)
    }

    if (value.game is Optional.Present) {
      writer.name("game")
      Games_irl_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.game)
    }

    if (value.game_id is Optional.Present) {
      writer.name("game_id")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.game_id)
    }

    if (value.games_matchup_referrals is Optional.Present) {
      writer.name("games_matchup_referrals")
      Referrals_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.games_matchup_referrals)
    }

    if (value.games_matchup_referrals_aggregate is Optional.Present) {
      writer.name("games_matchup_referrals_aggregate")
      // Each relationship has two keys. The plain key delegates to Referrals_bool_exp_InputAdapter
      // and the _aggregate key to Referrals_aggregate_bool_exp_InputAdapter, and each is checked
      // on its own, so both, one or neither may appear.
      Referrals_aggregate_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.games_matchup_referrals_aggregate)
    }

    if (value.games_matchup_teams is Optional.Present) {
      writer.name("games_matchup_teams")
      Games_matchup_team_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.games_matchup_teams)
    }

    if (value.games_matchup_teams_aggregate is Optional.Present) {
      writer.name("games_matchup_teams_aggregate")
      Games_matchup_team_aggregate_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.games_matchup_teams_aggregate)
    }

    if (value.id is Optional.Present) {
      writer.name("id")
      Uuid_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.id)
    }

    if (value.is_archive is Optional.Present) {
      writer.name("is_archive")
      Boolean_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.is_archive)
    }

    if (value.is_live is Optional.Present) {
      writer.name("is_live")
      Boolean_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.is_live)
    }

    if (value.is_public is Optional.Present) {
      writer.name("is_public")
      Boolean_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.is_public)
    }

    if (value.notification_feeds is Optional.Present) {
      writer.name("notification_feeds")
      Notification_feed_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.notification_feeds)
    }

    if (value.notification_feeds_aggregate is Optional.Present) {
      writer.name("notification_feeds_aggregate")
      Notification_feed_aggregate_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.notification_feeds_aggregate)
    }

    if (value.shares is Optional.Present) {
      writer.name("shares")
      Social_shares_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.shares)
    }

    if (value.shares_aggregate is Optional.Present) {
      writer.name("shares_aggregate")
      Social_shares_aggregate_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.shares_aggregate)
    }

    if (value.started_at is Optional.Present) {
      writer.name("started_at")
      Timestamp_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.started_at)
    }

    if (value.status is Optional.Present) {
      writer.name("status")
      // status goes through an enum comparison adapter and is still wrapped in obj(), because the
      // comparison is written as an object rather than as the bare enum value.
      Contest_status_types_irl_enum_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.status)
    }

    if (value.tenant_id is Optional.Present) {
      writer.name("tenant_id")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.tenant_id)
    }

    if (value.tenant_integration_requests is Optional.Present) {
      writer.name("tenant_integration_requests")
      Tenant_integration_requests_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.tenant_integration_requests)
    }

    if (value.tenant_integration_requests_aggregate is Optional.Present) {
      writer.name("tenant_integration_requests_aggregate")
      Tenant_integration_requests_aggregate_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.tenant_integration_requests_aggregate)
    }

    if (value.updated_at is Optional.Present) {
      writer.name("updated_at")
      Timestamptz_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.updated_at)
    }

    if (value.user is Optional.Present) {
      writer.name("user")
      Users_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.user)
    }

    if (value.wager_amount is Optional.Present) {
      writer.name("wager_amount")
      // This is the last key written. If every property is Absent, the method writes nothing and
      // the enclosing object stays empty.
      Numeric_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.wager_amount)
    }
  }
}
