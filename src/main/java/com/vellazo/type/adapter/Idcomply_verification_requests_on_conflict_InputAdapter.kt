/*
 * Serializes the on_conflict clause of a verification request insert as GraphQL input fields, and
 * reading always throws. The constraint is required and is written first on every call.
 * update_columns and where are written only when they are Optional.Present. The where filter
 * reuses the verification requests bool expression adapter, wrapped in obj().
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
import com.vellazo.type.Idcomply_verification_requests_on_conflict

object Idcomply_verification_requests_on_conflict_InputAdapter :
    Adapter<Idcomply_verification_requests_on_conflict> {
  override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters): Idcomply_verification_requests_on_conflict =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Idcomply_verification_requests_on_conflict
  ) {
    writer.name("constraint")
    // There is no Optional check here, so constraint is always written through the enum adapter
    // for the constraint type.
    idcomply_verification_requests_constraint_ResponseAdapter.toJson(writer,
        customScalarAdapters, value.constraint)
    if (value.update_columns is Optional.Present) {
      writer.name("update_columns")
      // There is no nullable() step, so a Present list is written as a JSON array of column enum
      // values. For example, Present(emptyList()) writes "update_columns": [].
      idcomply_verification_requests_update_column_ResponseAdapter.list().present().toJson(writer,
          customScalarAdapters, value.update_columns)
    }
    if (value.where is Optional.Present) {
      writer.name("where")
      Idcomply_verification_requests_bool_exp_InputAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.where)
    }
  }
}
