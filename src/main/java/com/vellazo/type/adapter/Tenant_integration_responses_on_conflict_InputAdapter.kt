/*
 * Serializes the on_conflict clause for inserting tenant integration responses. constraint is
 * always written, while update_columns and where appear only when Optional.Present. where reuses
 * the tenant integration responses filter adapter inside its own object.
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
import com.vellazo.type.Tenant_integration_responses_on_conflict

object Tenant_integration_responses_on_conflict_InputAdapter :
    Adapter<Tenant_integration_responses_on_conflict> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Tenant_integration_responses_on_conflict = throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      `value`: Tenant_integration_responses_on_conflict) {
    // constraint has no Optional or nullable() wrapper, so every value must carry one, and the key
    // is emitted on each call.
    writer.name("constraint")
    tenant_integration_responses_constraint_ResponseAdapter.toJson(writer, customScalarAdapters,
        value.constraint)
    if (value.update_columns is Optional.Present) {
      writer.name("update_columns")
      // There is no nullable() here, so once the field is present, both the list and each column
      // entry must be non-null. For example, Present(emptyList()) writes "update_columns": [].
      tenant_integration_responses_update_column_ResponseAdapter.list().present().toJson(writer,
          customScalarAdapters, value.update_columns)
    }
    if (value.where is Optional.Present) {
      writer.name("where")
      Tenant_integration_responses_bool_exp_InputAdapter.obj().nullable().present()
          .toJson(writer, customScalarAdapters, value.where)
    }
  }
}
