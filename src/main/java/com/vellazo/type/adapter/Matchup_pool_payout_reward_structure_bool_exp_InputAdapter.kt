/*
 * Serializes a boolean filter over payout reward structure rows into variables JSON. Each Present
 * field becomes one key, in the fixed order of the code, and each Absent field is skipped, so a
 * filter with only id set yields a single "id" key. The logical combinators recurse into this same
 * adapter, while column and relation fields hand off to the comparison or relation filter adapters
 * named on each line. Reading throws, and the braces come from the obj() wrapper that callers use.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.vellazo.type.Matchup_pool_payout_reward_structure_bool_exp

/**
 * Boolean expression to filter rows from the table "matchup.pool_payout_reward_structure".
 */
object Matchup_pool_payout_reward_structure_bool_exp_InputAdapter :
    Adapter<Matchup_pool_payout_reward_structure_bool_exp> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Matchup_pool_payout_reward_structure_bool_exp = throw
      IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Matchup_pool_payout_reward_structure_bool_exp,
  ) {
    if (value._and is Optional.Present) {
      writer.name("_and")
      // _and and _or call back into this adapter through this.obj().list(), so nested filters
      // recurse to any depth and each element gets its own braces from obj(). For example, _and =
      // Present(listOf(a, b)) writes "_and": [{...a...}, {...b...}], and Present(null) writes
      // "_and": null.
      this.obj().list().nullable().present().toJson(writer, customScalarAdapters, value._and)
    }
    if (value._not is Optional.Present) {
      writer.name("_not")
      // _not holds a single nested filter rather than a list, so only obj() and nullable() wrap
      // this adapter.
      this.obj().nullable().present().toJson(writer, customScalarAdapters,
          value._not)
    }
    if (value._or is Optional.Present) {
      writer.name("_or")
      this.obj().list().nullable().present().toJson(writer, customScalarAdapters, value._or)
    }
    if (value.catalog_reward is Optional.Present) {
      writer.name("catalog_reward")
      // Relation fields such as catalog_reward use the related type's boolean-expression adapter,
      // so the nested object follows that type's own field rules.
      Tenant_reward_catalog_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.catalog_reward)
    }
    if (value.catalog_reward_id is Optional.Present) {
      writer.name("catalog_reward_id")
      // Columns named id or ending in _id use the Uuid comparison adapter, the timestamp columns
      // use the Timestamptz one, and place, place_override and value use the Numeric one.
      Uuid_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.catalog_reward_id)
    }
    if (value.claimed_at is Optional.Present) {
      writer.name("claimed_at")
      Timestamptz_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.claimed_at)
    }
    if (value.id is Optional.Present) {
      writer.name("id")
      Uuid_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.id)
    }
    if (value.matchup is Optional.Present) {
      writer.name("matchup")
      Matchup_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.matchup)
    }
    if (value.matchup_id is Optional.Present) {
      writer.name("matchup_id")
      Uuid_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.matchup_id)
    }
    if (value.participant_group is Optional.Present) {
      writer.name("participant_group")
      Matchup_participant_group_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.participant_group)
    }
    if (value.participant_group_id is Optional.Present) {
      writer.name("participant_group_id")
      Uuid_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.participant_group_id)
    }
    if (value.place is Optional.Present) {
      writer.name("place")
      Numeric_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.place)
    }
    if (value.place_override is Optional.Present) {
      writer.name("place_override")
      Numeric_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.place_override)
    }
    if (value.reward_pool_entry is Optional.Present) {
      writer.name("reward_pool_entry")
      Tenant_reward_code_pool_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.reward_pool_entry)
    }
    if (value.reward_pool_entry_id is Optional.Present) {
      writer.name("reward_pool_entry_id")
      Uuid_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.reward_pool_entry_id)
    }
    if (value.tenant_reward_id is Optional.Present) {
      writer.name("tenant_reward_id")
      Uuid_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.tenant_reward_id)
    }
    if (value.tournament_totals is Optional.Present) {
      writer.name("tournament_totals")
      Matchup_pool_tournament_rewards_totals_view_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.tournament_totals)
    }
    if (value.type is Optional.Present) {
      writer.name("type")
      // type is filtered through the enum comparison adapter rather than a plain string
      // comparison.
      Pool_tournament_reward_type_enum_enum_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.type)
    }
    if (value.value is Optional.Present) {
      writer.name("value")
      Numeric_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.value)
    }
    if (value.viewed_at is Optional.Present) {
      writer.name("viewed_at")
      // Each branch in this method is independent, so setting one field never causes another to be
      // written, and an all-Absent filter writes no keys and becomes {} once wrapped by obj().
      Timestamptz_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.viewed_at)
    }
  }
}
