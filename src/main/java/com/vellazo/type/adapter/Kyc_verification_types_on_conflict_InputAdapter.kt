/*
 * Serializes a conflict clause for kyc verification types. The required constraint is always
 * written first, then update_columns and where follow only when Present. where reuses the bool_exp
 * adapter, so its nested filter is written the same way as a standalone filter.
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
import com.vellazo.type.Kyc_verification_types_on_conflict

object Kyc_verification_types_on_conflict_InputAdapter :
    Adapter<Kyc_verification_types_on_conflict> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Kyc_verification_types_on_conflict {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Kyc_verification_types_on_conflict,
  ) {
    writer.name("constraint")
    // constraint is not Optional, so its key is written on every call and the value must be
    // non-null.
    kyc_verification_types_constraint_ResponseAdapter.toJson(writer, customScalarAdapters, value.constraint)

    if (value.update_columns is Optional.Present) {
      writer.name("update_columns")
      // Without nullable(), a present value must be a non-null list. An empty list still writes
      // the key with an empty array.
      kyc_verification_types_update_column_ResponseAdapter.list().present().toJson(writer, customScalarAdapters, value.update_columns)
    }
    if (value.where is Optional.Present) {
      writer.name("where")
      Kyc_verification_types_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.where)
    }
  }
}
