/*
 * Writes the upsert conflict clause for tag groups: a required constraint, then optional
 * update_columns and where keys. It follows the same shape as the reward code pool clause but uses
 * the tag group enum and filter adapters. Reading it back is rejected.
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
import com.vellazo.type.Tenant_tag_groups_on_conflict

internal object Tenant_tag_groups_on_conflict_InputAdapter : Adapter<Tenant_tag_groups_on_conflict> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Tenant_tag_groups_on_conflict {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: Tenant_tag_groups_on_conflict) {
    writer.name("constraint")
    // This key is written with no Present check, so every value must carry a constraint, and there
    // is no Optional wrapper to unwrap.
    tenant_tag_groups_constraint_ResponseAdapter.toJson(writer, customScalarAdapters, value.constraint)
    if (value.update_columns is Optional.Present) {
      writer.name("update_columns")
      tenant_tag_groups_update_column_ResponseAdapter.list().present().toJson(writer, customScalarAdapters, value.update_columns)
    }
    if (value.where is Optional.Present) {
      writer.name("where")
      // where reuses the tag group filter adapter, so conditions nest as they do there.
      Tenant_tag_groups_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.where)
    }
  }
}
