/*
 * Writes the on-conflict clause for a tenant_reward_catalog insert as JSON name/value pairs, and
 * reading it throws. constraint is always written, while update_columns and where appear only when
 * Present. where reuses the catalog filter adapter, so the condition follows the same recursive
 * rules.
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
import com.vellazo.type.Tenant_reward_catalog_on_conflict

object Tenant_reward_catalog_on_conflict_InputAdapter :
    Adapter<Tenant_reward_catalog_on_conflict> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Tenant_reward_catalog_on_conflict {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Tenant_reward_catalog_on_conflict
  ) {
    // constraint is not Optional, so its name and value are written every time and with no
    // present() unwrapping.
    writer.name("constraint")
    tenant_reward_catalog_constraint_ResponseAdapter.toJson(writer,
        customScalarAdapters, value.constraint)
    if (value.update_columns is Optional.Present) {
      writer.name("update_columns")
      // There is no nullable() step here, so a present value is written as an array of column
      // values and never as null.
      tenant_reward_catalog_update_column_ResponseAdapter.list().present().toJson(writer,
          customScalarAdapters, value.update_columns)
    }
    if (value.where is Optional.Present) {
      writer.name("where")
      Tenant_reward_catalog_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.where)
    }
  }
}
