/*
 * Writes the on-conflict clause of an insert as GraphQL input JSON. The constraint is always
 * written first. update_columns and where appear only when Present, and where reuses the request
 * boolean-expression adapter, so it takes the same nested filters.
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
import com.vellazo.type.Tenant_integration_requests_on_conflict

object Tenant_integration_requests_on_conflict_InputAdapter : Adapter<Tenant_integration_requests_on_conflict> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Tenant_integration_requests_on_conflict {
    // Always throws, because this clause is only sent.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Tenant_integration_requests_on_conflict,
  ) {
    // This key is required and has no Optional or nullable handling, so every serialized clause
    // names a constraint.
    writer.name("constraint")
    tenant_integration_requests_constraint_ResponseAdapter.toJson(writer, customScalarAdapters,
        value.constraint)
    if (value.update_columns is Optional.Present) {
      writer.name("update_columns")
      // The column list has no nullable() wrapper, unlike where, so it is written as a JSON array
      // of enum values: listOf(a, b) gives [a, b] and an empty list gives [].
      tenant_integration_requests_update_column_ResponseAdapter.list().present().toJson(writer,
          customScalarAdapters, value.update_columns)
    }
    if (value.where is Optional.Present) {
      writer.name("where")
      Tenant_integration_requests_bool_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.where)
    }
  }
}
