/*
 * Serializes a Matchup_bool_exp filter into GraphQL request JSON and refuses to read one back.
 * toJson visits the fields in one fixed order. For each field that is Optional.Present, it writes
 * the name and then passes the value to the adapter for that field's comparison or nested filter
 * type. Absent fields are skipped, so the emitted object holds only the keys the caller set. The
 * _and, _or and _not fields route back into this same adapter, so a filter tree is written depth
 * first, and no state is kept between calls.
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
import com.vellazo.type.Matchup_bool_exp

/**
 * Adapter for an input-only type. It only writes, and it writes just the fields of the object, not
 * its braces. The braces come from the obj() wrapper, as in the recursive calls below.
 */
object Matchup_bool_exp_InputAdapter: Adapter<Matchup_bool_exp> {
    /**
     * Reading is not supported for this type, so any attempt to parse a response into it throws
     * instead of returning a partial value.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Matchup_bool_exp {
      throw IllegalStateException("Input type used in output position")
    }

    /**
     * Writes each set field as a name followed by its value, in the order below. It needs an
     * object already open on the writer, which obj() provides.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: Matchup_bool_exp
    ) {
      // Optional.Absent means the field was not set, so neither name nor value is written. The
      // check also keeps a name from being written without a value, and it means present() below
      // only ever receives a Present value to unwrap.
      if (value._and is Optional.Present) {
        writer.name("_and")
        // present() unwraps the value, nullable() writes null for Present(null), and list() writes
        // an array whose elements each go through this adapter inside an object. For example,
        // Present(listOf(a, b)) becomes "_and":[{...},{...}], while Present(null) becomes
        // "_and":null.
        this.obj().list().nullable().present().toJson(writer, customScalarAdapters, value._and)
      }

      if (value._not is Optional.Present) {
        writer.name("_not")
        // _not holds one nested expression rather than a list, so it skips list() and writes a
        // single object or null.
        this.obj().nullable().present().toJson(writer, customScalarAdapters, value._not)
      }

      if (value._or is Optional.Present) {
        writer.name("_or")
        // _or is written the same way as _and, so an empty list yields "_or":[].
        this.obj().list().nullable().present().toJson(writer, customScalarAdapters, value._or)
      }

      if (value.closed_at is Optional.Present) {
        writer.name("closed_at")
        // Timestamp fields delegate to a comparison-expression adapter, which writes its own
        // fields inside the object that obj() opens.
        Timestamptz_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.closed_at)
      }

      if (value.created_at is Optional.Present) {
        writer.name("created_at")
        Timestamptz_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.created_at)
      }

      if (value.creator is Optional.Present) {
        writer.name("creator")
        // creator takes a Users_bool_exp filter, so a nested object of that type is written here
        // rather than a scalar comparison.
        Users_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.creator)
      }

      if (value.creator_id is Optional.Present) {
        writer.name("creator_id")
        Uuid_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.creator_id)
      }

      if (value.expires_at is Optional.Present) {
        writer.name("expires_at")
        Timestamptz_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.expires_at)
      }

      if (value.id is Optional.Present) {
        writer.name("id")
        Uuid_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.id)
      }

      if (value.is_public is Optional.Present) {
        writer.name("is_public")
        Boolean_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.is_public)
      }

      if (value.locations is Optional.Present) {
        writer.name("locations")
        Matchup_locations_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.locations)
      }

      if (value.locations_aggregate is Optional.Present) {
        writer.name("locations_aggregate")
        // Each _aggregate key has its own adapter, separate from its plain counterpart. This means
        // locations and locations_aggregate can both be set and are written as two independent
        // keys.
        Matchup_locations_aggregate_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.locations_aggregate)
      }

      if (value.max_participants is Optional.Present) {
        writer.name("max_participants")
        Numeric_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.max_participants)
      }

      if (value.metadata is Optional.Present) {
        writer.name("metadata")
        Jsonb_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.metadata)
      }

      if (value.participant_groups is Optional.Present) {
        writer.name("participant_groups")
        // The same participant-group filter adapter serves participant_groups here and
        // winning_group further down, so a change to it affects both keys.
        Matchup_participant_group_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.participant_groups)
      }

      if (value.participant_groups_aggregate is Optional.Present) {
        writer.name("participant_groups_aggregate")
        Matchup_participant_group_aggregate_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.participant_groups_aggregate)
      }

      if (value.pool_payout_reward_structures is Optional.Present) {
        writer.name("pool_payout_reward_structures")
        Matchup_pool_payout_reward_structure_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.pool_payout_reward_structures)
      }

      if (value.pool_payout_reward_structures_aggregate is Optional.Present) {
        writer.name("pool_payout_reward_structures_aggregate")
        Matchup_pool_payout_reward_structure_aggregate_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.pool_payout_reward_structures_aggregate)
      }

      if (value.pool_tournament_details is Optional.Present) {
        writer.name("pool_tournament_details")
        Matchup_pool_tournament_details_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.pool_tournament_details)
      }

      if (value.pool_tournament_leaderboard is Optional.Present) {
        writer.name("pool_tournament_leaderboard")
        Matchup_pool_tournament_leaderboard_view_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.pool_tournament_leaderboard)
      }

      if (value.pool_tournament_leaderboard_aggregate is Optional.Present) {
        writer.name("pool_tournament_leaderboard_aggregate")
        Matchup_pool_tournament_leaderboard_view_aggregate_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.pool_tournament_leaderboard_aggregate)
      }

      if (value.pool_tournament_rewards is Optional.Present) {
        writer.name("pool_tournament_rewards")
        // pool_tournament_rewards uses the same reward-structure filter adapter as
        // pool_payout_reward_structures, so both keys accept the same shape of nested filter.
        Matchup_pool_payout_reward_structure_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.pool_tournament_rewards)
      }

      if (value.pool_tournament_rewards_aggregate is Optional.Present) {
        writer.name("pool_tournament_rewards_aggregate")
        Matchup_pool_payout_reward_structure_aggregate_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.pool_tournament_rewards_aggregate)
      }

      if (value.private_access_users is Optional.Present) {
        writer.name("private_access_users")
        Matchup_private_access_user_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.private_access_users)
      }

      if (value.private_access_users_aggregate is Optional.Present) {
        writer.name("private_access_users_aggregate")
        Matchup_private_access_user_aggregate_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.private_access_users_aggregate)
      }

      if (value.recreational_game_extension is Optional.Present) {
        writer.name("recreational_game_extension")
        Matchup_recreational_game_extension_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.recreational_game_extension)
      }

      if (value.reward_type is Optional.Present) {
        writer.name("reward_type")
        // reward_type, status, subtype, type and visibility_level each go through a comparison
        // adapter for their own enum type rather than a shared one.
        Matchup_reward_type_enum_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.reward_type)
      }

      if (value.sign_up_end is Optional.Present) {
        writer.name("sign_up_end")
        Timestamptz_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.sign_up_end)
      }

      if (value.sign_up_start is Optional.Present) {
        writer.name("sign_up_start")
        Timestamptz_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.sign_up_start)
      }

      if (value.starts_at is Optional.Present) {
        writer.name("starts_at")
        Timestamptz_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.starts_at)
      }

      if (value.status is Optional.Present) {
        writer.name("status")
        Matchup_status_enum_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.status)
      }

      if (value.subtype is Optional.Present) {
        writer.name("subtype")
        Matchup_subtype_enum_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.subtype)
      }

      if (value.tags is Optional.Present) {
        writer.name("tags")
        Matchup_tags_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.tags)
      }

      if (value.tags_aggregate is Optional.Present) {
        writer.name("tags_aggregate")
        Matchup_tags_aggregate_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.tags_aggregate)
      }

      if (value.tenant_id is Optional.Present) {
        writer.name("tenant_id")
        // tenant_id goes through the string comparison adapter. In contrast, id, creator_id and
        // winning_group_id use the uuid comparison adapter.
        String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.tenant_id)
      }

      if (value.type is Optional.Present) {
        writer.name("type")
        Matchup_type_enum_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.type)
      }

      if (value.updated_at is Optional.Present) {
        writer.name("updated_at")
        Timestamptz_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.updated_at)
      }

      if (value.visibility_level is Optional.Present) {
        writer.name("visibility_level")
        Matchup_visibility_level_enum_enum_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.visibility_level)
      }

      if (value.winning_group is Optional.Present) {
        writer.name("winning_group")
        // winning_group takes a full participant-group filter, while winning_group_id just below
        // compares the id with a uuid comparison; both may be set in one filter.
        Matchup_participant_group_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.winning_group)
      }

      if (value.winning_group_id is Optional.Present) {
        writer.name("winning_group_id")
        // This is the last field. The method returns without closing the object and leaves that to
        // the surrounding obj() wrapper.
        Uuid_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.winning_group_id)
      }
    }
}
