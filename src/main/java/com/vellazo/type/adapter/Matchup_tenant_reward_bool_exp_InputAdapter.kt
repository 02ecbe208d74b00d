/*
 * Serializes a Matchup_tenant_reward_bool_exp filter into GraphQL request JSON, and throws if
 * asked to read one. Each field is checked in turn and written only when its Optional is Present.
 * An Absent field adds no key, while a Present null becomes JSON null. The logical keys _and, _or
 * and _not recurse into this same adapter. Text columns go through
 * String_comparison_exp_InputAdapter, uuid columns go through Uuid_comparison_exp_InputAdapter,
 * and the contest_reward and participant relations go through their own bool_exp adapters. Keys
 * come out in the order they are checked here.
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
import com.vellazo.type.Matchup_tenant_reward_bool_exp

// AUTO-GENERATED FILE. DO NOT MODIFY.

object Matchup_tenant_reward_bool_exp_InputAdapter : Adapter<Matchup_tenant_reward_bool_exp> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Matchup_tenant_reward_bool_exp  {
    // Filters are only ever sent and never read from a response, so deserializing fails at once.
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * The caller must already have opened the JSON object, as obj() does, because this method writes
   * only the name/value pairs.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: Matchup_tenant_reward_bool_exp) {
    if (value._and is Optional.Present) {
      writer.name("_and")
      // list() emits the array, obj() wraps each nested filter in its own object, and nullable()
      // lets a Present null go out as null.
      Matchup_tenant_reward_bool_exp_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value._and)
    }
    if (value._not is Optional.Present) {
      writer.name("_not")
      // _not takes a single nested filter rather than a list, so only obj() and nullable() wrap
      // the recursive adapter.
      Matchup_tenant_reward_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value._not)
    }
    if (value._or is Optional.Present) {
      writer.name("_or")
      Matchup_tenant_reward_bool_exp_InputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value._or)
    }
    if (value.banner_icon_url is Optional.Present) {
      writer.name("banner_icon_url")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.banner_icon_url)
    }
    if (value.contest_reward is Optional.Present) {
      writer.name("contest_reward")
      // contest_reward filters on the related row and hands the whole nested filter to that
      // relation's adapter.
      Contest_reward_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.contest_reward)
    }
    if (value.contest_reward_id is Optional.Present) {
      writer.name("contest_reward_id")
      Uuid_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.contest_reward_id)
    }
    if (value.descriptor is Optional.Present) {
      writer.name("descriptor")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.descriptor)
    }
    if (value.disclaimer is Optional.Present) {
      writer.name("disclaimer")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.disclaimer)
    }
    if (value.icon_url is Optional.Present) {
      writer.name("icon_url")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.icon_url)
    }
    if (value.id is Optional.Present) {
      writer.name("id")
      Uuid_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.id)
    }
    if (value.intent_id is Optional.Present) {
      writer.name("intent_id")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.intent_id)
    }
    if (value.matchup_participant_group_user_id is Optional.Present) {
      writer.name("matchup_participant_group_user_id")
      Uuid_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.matchup_participant_group_user_id)
    }
    if (value.metadata is Optional.Present) {
      writer.name("metadata")
      // metadata is compared as a string here, through the same comparison adapter as the text
      // columns.
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.metadata)
    }
    if (value.participant is Optional.Present) {
      writer.name("participant")
      Matchup_participant_group_user_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.participant)
    }
    if (value.title is Optional.Present) {
      writer.name("title")
      String_comparison_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.title)
    }
  }
}
