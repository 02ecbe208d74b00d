/*
 * Writes the upsert conflict clause for the reward code pool: the constraint name, then an
 * optional list of columns to update and an optional filter. The constraint is written
 * unconditionally, so a value must always carry one. The other two keys appear only when Present.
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
import com.vellazo.type.Tenant_reward_code_pool_on_conflict

internal object Tenant_reward_code_pool_on_conflict_InputAdapter : Adapter<Tenant_reward_code_pool_on_conflict> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Tenant_reward_code_pool_on_conflict {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: Tenant_reward_code_pool_on_conflict) {
    writer.name("constraint")
    tenant_reward_code_pool_constraint_ResponseAdapter.toJson(writer, customScalarAdapters, value.constraint)
    if (value.update_columns is Optional.Present) {
      writer.name("update_columns")
      // list() without nullable() means a Present value must hold a non-null list of non-null
      // column values.
      tenant_reward_code_pool_update_column_ResponseAdapter.list().present().toJson(writer, customScalarAdapters, value.update_columns)
    }
    if (value.where is Optional.Present) {
      writer.name("where")
      // The filter reuses the pool's boolean-expression adapter, wrapped as an object.
      Tenant_reward_code_pool_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.where)
    }
  }
}
