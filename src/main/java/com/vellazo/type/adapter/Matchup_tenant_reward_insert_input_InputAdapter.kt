/*
 * Serializes a Matchup_tenant_reward_insert_input row for a GraphQL insert, and throws if asked to
 * read one. Fields are written in a fixed order and only when their Optional is Present. Leaving a
 * field Absent omits its key, while a Present null sends an explicit null. Text fields use
 * NullableStringAdapter and id-like fields use NullableAnyAdapter. The contest_reward and
 * participant fields embed nested rows through their object-relationship insert adapters.
 */
package com.vellazo.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.vellazo.type.Matchup_tenant_reward_insert_input

// AUTO-GENERATED FILE. DO NOT MODIFY.

object Matchup_tenant_reward_insert_input_InputAdapter : Adapter<Matchup_tenant_reward_insert_input> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Matchup_tenant_reward_insert_input  {
    // Input types cannot appear in a response, so reading one is rejected.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: Matchup_tenant_reward_insert_input) {
    if (value.banner_icon_url is Optional.Present) {
      writer.name("banner_icon_url")
      // present() unwraps the Optional, and NullableStringAdapter writes the string, or null when
      // the Present value is null.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.banner_icon_url)
    }
    if (value.contest_reward is Optional.Present) {
      writer.name("contest_reward")
      // A nested insert for the related contest reward, where obj() wraps the nested adapter's
      // fields in their own JSON object.
      Contest_reward_obj_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.contest_reward)
    }
    if (value.contest_reward_id is Optional.Present) {
      writer.name("contest_reward_id")
      // The id goes through NullableAnyAdapter, which writes whatever value the field holds, or
      // null.
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.contest_reward_id)
    }
    if (value.descriptor is Optional.Present) {
      writer.name("descriptor")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.descriptor)
    }
    if (value.disclaimer is Optional.Present) {
      writer.name("disclaimer")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.disclaimer)
    }
    if (value.icon_url is Optional.Present) {
      writer.name("icon_url")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.icon_url)
    }
    if (value.id is Optional.Present) {
      writer.name("id")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.id)
    }
    if (value.intent_id is Optional.Present) {
      writer.name("intent_id")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.intent_id)
    }
    if (value.matchup_participant_group_user_id is Optional.Present) {
      writer.name("matchup_participant_group_user_id")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.matchup_participant_group_user_id)
    }
    if (value.metadata is Optional.Present) {
      writer.name("metadata")
      // Unlike the bool_exp filter, which matches metadata with a string comparison, here it is
      // written as a plain string value.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.metadata)
    }
    if (value.participant is Optional.Present) {
      writer.name("participant")
      // participant embeds a nested insert through its own object-relationship adapter, wrapped in
      // obj() and nullable().
      Matchup_participant_group_user_obj_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.participant)
    }
    if (value.title is Optional.Present) {
      writer.name("title")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.title)
    }
  }
}
