/*
 * Serializes a Contests_insert_input value into the fields of a GraphQL input object and refuses
 * to read one back. toJson walks the fields in a fixed order. For each field wrapped in
 * Optional.Present, it writes the key and passes the inner value down an adapter chain. Scalars go
 * to the library's nullable scalar adapters, nested inputs go to other generated InputAdapter
 * objects wrapped with obj(), nullable() and present(), and status goes to an enum adapter. Fields
 * that are Optional.Absent produce no key at all, and no state is kept between calls.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

/**
 * This object is a stateless singleton that writes only key/value pairs and no braces, so callers
 * must wrap it with obj() to get the surrounding beginObject and endObject, as this file does for
 * its own nested adapters.
 */
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "UNUSED_PARAMETER", "RedundantExplicitType", "LocalVariableName", "RedundantVisibilityModifier")
internal object Contests_insert_input_InputAdapter : Adapter<com.vellazo.type.Contests_insert_input> {
  /**
   * Always throws IllegalStateException through error(), because this type only travels from
   * client to server; decoding it from a response fails at once instead of returning a partial
   * object.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.vellazo.type.Contests_insert_input {
    error("Input type used in output position")
  }

  /**
   * Each block checks for Present before calling writer.name, because a JSON writer expects a
   * value after every name. Skipping the name is what keeps Absent fields out of the payload.
   * Example: with archive = Present(true), id = Present(null) and every other field Absent, the
   * output inside obj() is {"archive":true,"id":null}.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.vellazo.type.Contests_insert_input) {
    if(value.archive is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("archive")
      // present() unwraps the Optional, and NullableBooleanAdapter then writes true, false, or a
      // JSON null for Present(null); that null differs from omitting the key.
      com.apollographql.apollo3.api.NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.archive)
    }
    if(value.closed_at is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("closed_at")
      // The fields written through NullableAnyAdapter are emitted as whatever runtime value they
      // hold, with no custom scalar conversion here. The value placed in them has to be something
      // the JSON writer can encode: a map, list, string, number, boolean or null.
      com.apollographql.apollo3.api.NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.closed_at)
    }
    if(value.comments is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("comments")
      // The order of the chain matters. present() strips the Optional, nullable() writes a bare
      // null for Present(null), and only a non-null value reaches obj(). obj() opens an object,
      // lets the nested adapter write its fields, and then closes the object.
      Social_comments_arr_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.comments)
    }
    if(value.contest_reward is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("contest_reward")
      Contest_reward_obj_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.contest_reward)
    }
    if(value.contest_status_type is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("contest_status_type")
      Contest_status_types_obj_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.contest_status_type)
    }
    if(value.created_at is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("created_at")
      com.apollographql.apollo3.api.NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.created_at)
    }
    if(value.id is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("id")
      com.apollographql.apollo3.api.NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.id)
    }
    if(value.is_live_contest is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("is_live_contest")
      com.apollographql.apollo3.api.NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.is_live_contest)
    }
    if(value.is_public is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("is_public")
      com.apollographql.apollo3.api.NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.is_public)
    }
    if(value.likes is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("likes")
      Social_likes_arr_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.likes)
    }
    if(value.opponent is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("opponent")
      // Users_obj_rel_insert_input_InputAdapter is shared by opponent, owner and winner, so the
      // key written just before it is the only thing that tells the three apart in the output.
      Users_obj_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.opponent)
    }
    if(value.opponent_at_stake is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("opponent_at_stake")
      com.apollographql.apollo3.api.NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.opponent_at_stake)
    }
    if(value.opponent_id is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("opponent_id")
      com.apollographql.apollo3.api.NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.opponent_id)
    }
    if(value.opponent_metric is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("opponent_metric")
      // The opponent_ and owner_ fields mirror each other and reuse the same metric, player and
      // schedule adapters. Each field is checked on its own, so setting both opponent_metric and
      // opponent_metric_id writes both keys.
      Contest_metrics_obj_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.opponent_metric)
    }
    if(value.opponent_metric_id is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("opponent_metric_id")
      // The metric and schedule id fields go through NullableStringAdapter, while opponent_id and
      // owner_id go through NullableAnyAdapter. Because of this, the field types differ even for
      // similarly named ids, and changing a field's type means changing its adapter here as well.
      com.apollographql.apollo3.api.NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.opponent_metric_id)
    }
    if(value.opponent_metric_value is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("opponent_metric_value")
      com.apollographql.apollo3.api.NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.opponent_metric_value)
    }
    if(value.opponent_player is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("opponent_player")
      Players_obj_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.opponent_player)
    }
    if(value.opponent_player_id is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("opponent_player_id")
      com.apollographql.apollo3.api.NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.opponent_player_id)
    }
    if(value.opponent_schedule is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("opponent_schedule")
      Schedules_obj_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.opponent_schedule)
    }
    if(value.opponent_schedule_id is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("opponent_schedule_id")
      com.apollographql.apollo3.api.NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.opponent_schedule_id)
    }
    if(value.owner is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("owner")
      Users_obj_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.owner)
    }
    if(value.owner_at_stake is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("owner_at_stake")
      com.apollographql.apollo3.api.NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.owner_at_stake)
    }
    if(value.owner_id is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("owner_id")
      com.apollographql.apollo3.api.NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.owner_id)
    }
    if(value.owner_metric is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("owner_metric")
      Contest_metrics_obj_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.owner_metric)
    }
    if(value.owner_metric_id is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("owner_metric_id")
      com.apollographql.apollo3.api.NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.owner_metric_id)
    }
    if(value.owner_metric_value is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("owner_metric_value")
      com.apollographql.apollo3.api.NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.owner_metric_value)
    }
    if(value.owner_player is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("owner_player")
      Players_obj_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.owner_player)
    }
    if(value.owner_player_id is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("owner_player_id")
      com.apollographql.apollo3.api.NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.owner_player_id)
    }
    if(value.owner_schedule is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("owner_schedule")
      Schedules_obj_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.owner_schedule)
    }
    if(value.owner_schedule_id is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("owner_schedule_id")
      com.apollographql.apollo3.api.NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.owner_schedule_id)
    }
    if(value.owner_spread is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("owner_spread")
      com.apollographql.apollo3.api.NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.owner_spread)
    }
    if(value.referralsByPlayedContestId is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("referralsByPlayedContestId")
      // The key is written exactly as given, in camelCase unlike the fields around it; editing
      // this string changes the field name sent to the server.
      Referrals_arr_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.referralsByPlayedContestId)
    }
    if(value.shares is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("shares")
      Social_shares_arr_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.shares)
    }
    if(value.social_reports is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("social_reports")
      Social_reports_arr_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.social_reports)
    }
    if(value.start_interval is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("start_interval")
      // start_interval is the only field written through NullableIntAdapter, so it goes out as a
      // JSON number or null.
      com.apollographql.apollo3.api.NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.start_interval)
    }
    if(value.status is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("status")
      // status has no obj() wrapper because the enum adapter writes a single scalar value rather
      // than an object; nullable() still turns Present(null) into null.
      contest_status_types_enum_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.status)
    }
    if(value.tenant_id is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("tenant_id")
      com.apollographql.apollo3.api.NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.tenant_id)
    }
    if(value.transactions is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("transactions")
      Transactions_arr_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.transactions)
    }
    if(value.updated_at is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("updated_at")
      com.apollographql.apollo3.api.NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.updated_at)
    }
    if(value.winner is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("winner")
      // This is the last field written. toJson returns without closing anything, because the
      // closing brace comes from the caller's obj() wrapper.
      Users_obj_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.winner)
    }
    if(value.winner_id is com.apollographql.apollo3.api.Optional.Present) {
      writer.name("winner_id")
      com.apollographql.apollo3.api.NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.winner_id)
    }
  }
}
