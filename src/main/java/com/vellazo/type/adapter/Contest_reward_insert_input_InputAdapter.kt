/*
 * Serializes a contest reward insert row into GraphQL variable JSON, writing only the fields
 * marked Present, and does not support reading. The relationship fields contest,
 * matchup_reward_type and matchup_tenant_reward go to nested insert-input adapters wrapped in
 * obj(). The two id fields are written as untyped values, and reward_type goes through an enum
 * adapter as a scalar. The enclosing braces come from the obj() wrapper at the call site.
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
import com.vellazo.type.Contest_reward_insert_input

object Contest_reward_insert_input_InputAdapter : Adapter<Contest_reward_insert_input> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Contest_reward_insert_input {
    // Any attempt to read this type from JSON fails, so the adapter is usable only for writing
    // request variables.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Contest_reward_insert_input
  ) {
    if (value.contest is Optional.Present) {
      writer.name("contest")
      Contests_obj_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.contest as Optional.Present)
    }
    if (value.contest_id is Optional.Present) {
      writer.name("contest_id")
      // NullableAnyAdapter writes whatever object the field holds as a generic JSON value, with no
      // custom scalar adapter applied; Present(null) becomes JSON null.
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.contest_id as Optional.Present)
    }
    if (value.id is Optional.Present) {
      writer.name("id")
      NullableAnyAdapter.present().toJson(writer, customScalarAdapters, value.id as Optional.Present)
    }
    if (value.matchup_reward_type is Optional.Present) {
      writer.name("matchup_reward_type")
      Matchup_reward_type_obj_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.matchup_reward_type as Optional.Present)
    }
    if (value.matchup_tenant_reward is Optional.Present) {
      writer.name("matchup_tenant_reward")
      Matchup_tenant_reward_obj_rel_insert_input_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.matchup_tenant_reward as Optional.Present)
    }
    if (value.reward_type is Optional.Present) {
      writer.name("reward_type")
      // There is no obj() here because the enum is written as a single scalar value rather than as
      // an object.
      matchup_reward_type_enum_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.reward_type as Optional.Present)
    }
  }
}
