/*
 * Serializes a Matchup_insert_input value into the fields of a JSON object for a GraphQL request,
 * and refuses to read one back. toJson walks the fields in a fixed order. For each field wrapped
 * in Optional.Present, it writes the key and then passes the unwrapped value to an adapter chosen
 * by the field's type: NullableAnyAdapter for Any-typed values, Boolean and String adapters for
 * plain scalars, enum adapters for enum fields, and obj()-wrapped input adapters for nested
 * relationship inputs. It writes no braces itself, so the caller must already have begun the
 * object, as the obj() wrapper does when this adapter is nested.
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
import com.vellazo.type.Matchup_insert_input

// @Input
internal object Matchup_insert_input_InputAdapter : Adapter<Matchup_insert_input> {

  /**
   * Input objects are only ever written into requests, so reading one from a response is treated
   * as a usage error and always throws instead of returning a partial value.
   */
  @Suppress("NAME_SHADOWING")
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Matchup_insert_input {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Each key appears at most once, and only when its Optional is Present. For example, closed_at =
   * Optional.Present(null) writes "closed_at": null, while Optional.Absent leaves the key out
   * entirely. Keys come out in declaration order, so the output is stable across calls.
   */
  @Suppress("NAME_SHADOWING")
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Matchup_insert_input
  ) {
    // present() unwraps Optional.Present before the inner adapter runs, and name() must come first
    // so the value that follows is attached to this key.
    if (value.closed_at is Optional.Present) {
      writer.name("closed_at")
      // NullableAnyAdapter writes whatever runtime value the field holds, including null, without
      // checking its type, so the caller decides the JSON shape of this and every other Any-typed
      // field below.
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.closed_at)
    }
    if (value.created_at is Optional.Present) {
      writer.name("created_at")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.created_at)
    }
    if (value.creator is Optional.Present) {
      writer.name("creator")
      // obj() opens and closes a JSON object around the nested adapter's fields. nullable() writes
      // null instead of calling that adapter when the value is null.
      Users_obj_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.creator)
    }
    if (value.creator_id is Optional.Present) {
      writer.name("creator_id")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.creator_id)
    }
    if (value.expires_at is Optional.Present) {
      writer.name("expires_at")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.expires_at)
    }
    if (value.id is Optional.Present) {
      writer.name("id")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.id)
    }
    if (value.is_public is Optional.Present) {
      writer.name("is_public")
      // The Boolean adapter limits this key to true, false or null.
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.is_public)
    }
    if (value.locations is Optional.Present) {
      writer.name("locations")
      Matchup_locations_arr_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.locations)
    }
    if (value.max_participants is Optional.Present) {
      writer.name("max_participants")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.max_participants)
    }
    if (value.metadata is Optional.Present) {
      writer.name("metadata")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.metadata)
    }
    if (value.participant_groups is Optional.Present) {
      writer.name("participant_groups")
      Matchup_participant_group_arr_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.participant_groups)
    }
    if (value.pool_payout_reward_structures is Optional.Present) {
      writer.name("pool_payout_reward_structures")
      Matchup_pool_payout_reward_structure_arr_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.pool_payout_reward_structures)
    }
    if (value.pool_tournament_details is Optional.Present) {
      writer.name("pool_tournament_details")
      Matchup_pool_tournament_details_obj_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.pool_tournament_details)
    }
    if (value.pool_tournament_leaderboard is Optional.Present) {
      writer.name("pool_tournament_leaderboard")
      Matchup_pool_tournament_leaderboard_view_arr_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.pool_tournament_leaderboard)
    }
    if (value.pool_tournament_rewards is Optional.Present) {
      writer.name("pool_tournament_rewards")
      // This key shares its adapter with pool_payout_reward_structures, so both accept the same
      // nested shape, and each is written independently when Present.
      Matchup_pool_payout_reward_structure_arr_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.pool_tournament_rewards)
    }
    if (value.private_access_users is Optional.Present) {
      writer.name("private_access_users")
      Matchup_private_access_user_arr_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.private_access_users)
    }
    if (value.recreational_game_extension is Optional.Present) {
      writer.name("recreational_game_extension")
      Matchup_recreational_game_extension_obj_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.recreational_game_extension)
    }
    if (value.reward_type is Optional.Present) {
      writer.name("reward_type")
      // The enum's ResponseAdapter also writes here, so requests and responses share one mapping
      // between enum constants and their raw strings.
      matchup_reward_type_enum_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.reward_type)
    }
    if (value.sign_up_end is Optional.Present) {
      writer.name("sign_up_end")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.sign_up_end)
    }
    if (value.sign_up_start is Optional.Present) {
      writer.name("sign_up_start")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.sign_up_start)
    }
    if (value.starts_at is Optional.Present) {
      writer.name("starts_at")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.starts_at)
    }
    if (value.status is Optional.Present) {
      writer.name("status")
      matchup_status_enum_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.status)
    }
    if (value.subtype is Optional.Present) {
      writer.name("subtype")
      matchup_subtype_enum_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.subtype)
    }
    if (value.tags is Optional.Present) {
      writer.name("tags")
      Matchup_tags_arr_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.tags)
    }
    if (value.tenant_id is Optional.Present) {
      writer.name("tenant_id")
      // tenant_id is the only field written with NullableStringAdapter rather than the generic Any
      // adapter.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.tenant_id)
    }
    if (value.type is Optional.Present) {
      writer.name("type")
      matchup_type_enum_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.type)
    }
    if (value.updated_at is Optional.Present) {
      writer.name("updated_at")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.updated_at)
    }
    if (value.visibility_level is Optional.Present) {
      writer.name("visibility_level")
      matchup_visibility_level_enum_enum_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.visibility_level)
    }
    if (value.winning_group is Optional.Present) {
      writer.name("winning_group")
      // winning_group and winning_group_id are separate keys, and nothing here checks one against
      // the other, so both are sent when both are Present.
      Matchup_participant_group_obj_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.winning_group)
    }
    if (value.winning_group_id is Optional.Present) {
      writer.name("winning_group_id")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.winning_group_id)
    }
  }
}
