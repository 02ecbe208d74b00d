/*
 * Serializes a Matchup_pool_payout_reward_structure_insert_input into JSON name/value pairs for a
 * GraphQL request, and refuses to read one back. toJson goes through the fields in a fixed order
 * and writes a field only when its Optional is Present, so an Absent field leaves no key while
 * Present(null) writes an explicit null. Nested relationship inputs are passed to their own input
 * adapters wrapped in obj(), which opens and closes the nested JSON object around them. Plain
 * fields go through NullableAnyAdapter. The caller must already have begun the enclosing JSON
 * object, because this adapter writes names without opening one.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.vellazo.type.Matchup_pool_payout_reward_structure_insert_input

public object Matchup_pool_payout_reward_structure_insert_input_InputAdapter :
    Adapter<Matchup_pool_payout_reward_structure_insert_input> {
  /**
   * Input types only travel from client to server, so decoding one from a response is treated as a
   * misuse and always throws.
   */
  public override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters): Matchup_pool_payout_reward_structure_insert_input = throw IllegalStateException("Input type used in output position")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Matchup_pool_payout_reward_structure_insert_input,
  ) {
    // Each Present check comes before writer.name so that an unset field writes neither key nor
    // value. The present() wrapper then unwraps the Optional and is only reached with a Present
    // value. For example, catalog_reward = Absent writes nothing, while Present(null) writes
    // "catalog_reward": null.
    if (value.catalog_reward is Optional.Present) {
      writer.name("catalog_reward")

      Tenant_reward_catalog_obj_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.catalog_reward)
    }
    if (value.catalog_reward_id is Optional.Present) {
      writer.name("catalog_reward_id")

      // These fields go through NullableAnyAdapter, which writes whatever Kotlin value the field
      // holds, including null, without a field-specific adapter.
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.catalog_reward_id)
    }
    if (value.claimed_at is Optional.Present) {
      writer.name("claimed_at")

      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.claimed_at)
    }
    if (value.id is Optional.Present) {
      writer.name("id")

      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.id)
    }
    if (value.matchup is Optional.Present) {
      writer.name("matchup")

      Matchup_obj_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.matchup)
    }
    if (value.matchup_id is Optional.Present) {
      writer.name("matchup_id")

      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.matchup_id)
    }
    if (value.participant_group is Optional.Present) {
      writer.name("participant_group")

      Matchup_participant_group_obj_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.participant_group)
    }
    if (value.participant_group_id is Optional.Present) {
      writer.name("participant_group_id")

      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.participant_group_id)
    }
    if (value.place is Optional.Present) {
      writer.name("place")

      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.place)
    }
    if (value.place_override is Optional.Present) {
      writer.name("place_override")

      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.place_override)
    }
    if (value.reward_pool_entry is Optional.Present) {
      writer.name("reward_pool_entry")

      Tenant_reward_code_pool_obj_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters,
          value.reward_pool_entry)
    }
    if (value.reward_pool_entry_id is Optional.Present) {
      writer.name("reward_pool_entry_id")

      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.reward_pool_entry_id)
    }
    if (value.tenant_reward_id is Optional.Present) {
      writer.name("tenant_reward_id")

      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.tenant_reward_id)
    }
    if (value.tournament_totals is Optional.Present) {
      writer.name("tournament_totals")

      Matchup_pool_tournament_rewards_totals_view_obj_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.tournament_totals)
    }
    if (value.type is Optional.Present) {
      writer.name("type")

      // The type field reuses its enum's response adapter for output, and nullable() lets
      // Present(null) reach the JSON as null.
      pool_tournament_reward_type_enum_enum_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.type)
    }
    if (value.value is Optional.Present) {
      writer.name("value")

      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.value)
    }
    if (value.viewed_at is Optional.Present) {
      writer.name("viewed_at")

      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.viewed_at)
    }
  }
}
