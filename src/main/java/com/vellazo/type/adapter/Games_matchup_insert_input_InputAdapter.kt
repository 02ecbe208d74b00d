/*
 * Writes a Games_matchup_insert_input as the field values of a JSON object for an insert input,
 * and always throws if asked to read one. Each property is checked in a fixed order and emitted
 * only when Optional.Present, and a Present(null) still writes an explicit null. Scalar columns
 * use the library's nullable scalar adapters directly, while relationship properties nest another
 * insert-input object through obj(). As with the filter adapter, the caller must already have
 * opened the enclosing object.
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
import com.vellazo.type.Games_matchup_insert_input

public object Games_matchup_insert_input_InputAdapter : Adapter<Games_matchup_insert_input> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Games_matchup_insert_input {
    // Only the write direction is supported, so any fromJson call fails immediately.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Games_matchup_insert_input,
  ) {
    if (value.closed_at is Optional.Present) {
      writer.name("closed_at")
      // NullableAnyAdapter hands the held value to the writer's generic any-value path with no
      // type check here. closed_at and the other columns that use it must therefore hold something
      // that path can write, such as a String, Number, Boolean, Map or List.
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.closed_at)
    }

    if (value.created_at is Optional.Present) {
      writer.name("created_at")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.created_at)
    }

    if (value.created_by_user_id is Optional.Present) {
      writer.name("created_by_user_id")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.created_by_user_id)
    }

    if (value.expires_at is Optional.Present) {
      writer.name("expires_at")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.expires_at)
    }

    if (value.game is Optional.Present) {
      writer.name("game")
      // game nests one object through obj(), so its adapter writes inside a fresh begin/end object
      // pair.
      Games_irl_obj_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.game)
    }

    if (value.game_id is Optional.Present) {
      writer.name("game_id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.game_id)
    }

    if (value.games_matchup_referrals is Optional.Present) {
      writer.name("games_matchup_referrals")
      // Array relationships still use obj() rather than list(), so a single arr_rel_insert_input
      // object is written under this key.
      Referrals_arr_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.games_matchup_referrals)
    }

    if (value.games_matchup_teams is Optional.Present) {
      writer.name("games_matchup_teams")
      Games_matchup_team_arr_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.games_matchup_teams)
    }

    if (value.id is Optional.Present) {
      writer.name("id")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.id)
    }

    if (value.is_archive is Optional.Present) {
      writer.name("is_archive")
      // Boolean columns write true or false, or null for Present(null); an Absent value leaves the
      // column out of the insert payload altogether.
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.is_archive)
    }

    if (value.is_live is Optional.Present) {
      writer.name("is_live")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.is_live)
    }

    if (value.is_public is Optional.Present) {
      writer.name("is_public")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.is_public)
    }

    if (value.notification_feeds is Optional.Present) {
      writer.name("notification_feeds")
      Notification_feed_arr_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.notification_feeds)
    }

    if (value.shares is Optional.Present) {
      writer.name("shares")
      Social_shares_arr_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.shares)
    }

    if (value.started_at is Optional.Present) {
      writer.name("started_at")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.started_at)
    }

    if (value.status is Optional.Present) {
      writer.name("status")
      // status is a bare enum here, so its adapter is used without obj(), unlike the comparison
      // object written for the same key in the filter adapter.
      contest_status_types_irl_enum_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.status)
    }

    if (value.tenant_id is Optional.Present) {
      writer.name("tenant_id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.tenant_id)
    }

    if (value.tenant_integration_requests is Optional.Present) {
      writer.name("tenant_integration_requests")
      Tenant_integration_requests_arr_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.tenant_integration_requests)
    }

    if (value.updated_at is Optional.Present) {
      writer.name("updated_at")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.updated_at)
    }

    if (value.user is Optional.Present) {
      writer.name("user")
      Users_obj_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.user)
    }

    if (value.wager_amount is Optional.Present) {
      writer.name("wager_amount")
      // wager_amount also goes through NullableAnyAdapter, so whatever number or string it holds
      // is written as it is.
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.wager_amount)
    }
  }
}
