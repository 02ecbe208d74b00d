/*
 * Serializes an on-conflict input value into the JSON of a GraphQL request and refuses to read one
 * back. toJson writes only the fields, so it runs inside an object the caller has already opened,
 * as the obj() wrapper does for the other inputs here. The constraint is always written, while
 * update_columns and where are written only when they are Optional.Present.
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
import com.vellazo.type.Matchup_tenant_reward_on_conflict

object Matchup_tenant_reward_on_conflict_InputAdapter : Adapter<Matchup_tenant_reward_on_conflict> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Matchup_tenant_reward_on_conflict {
    // This adapter has no decoding path, so any attempt to read this type from JSON fails at once.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Matchup_tenant_reward_on_conflict,
  ) {
    writer.name("constraint")
    matchup_tenant_reward_constraint_ResponseAdapter.toJson(writer, customScalarAdapters, value.constraint)
    if(value.update_columns is Optional.Present) {
      writer.name("update_columns")
      matchup_tenant_reward_update_column_ResponseAdapter.list().present().toJson(writer, customScalarAdapters, value.update_columns)
    }
    if(value.where is Optional.Present) {
      writer.name("where")
      Matchup_tenant_reward_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.where)
    }
  }
}
