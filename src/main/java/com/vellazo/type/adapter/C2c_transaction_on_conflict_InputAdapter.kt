/*
 * Serializes the conflict clause of an insert. The constraint key is written first, then the
 * columns to update, then an optional filter that reuses the transaction filter adapter.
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
import com.vellazo.type.C2c_transaction_on_conflict

/**
 * Input-only adapter for [C2c_transaction_on_conflict]; the constraint is always written,
 * the other fields only when present.
 */
internal object C2c_transaction_on_conflict_InputAdapter : Adapter<C2c_transaction_on_conflict> {
  /**
   * Never used for reading; throws IllegalStateException on any call.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): C2c_transaction_on_conflict {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: C2c_transaction_on_conflict) {
    writer.name("constraint")
    // There is no Optional check or nullable() layer here, because constraint is a plain required
    // value passed straight to the enum's adapter.
    c2c_transaction_constraint_ResponseAdapter.toJson(writer, customScalarAdapters, value.constraint)
    if (value.update_columns is Optional.Present) {
      writer.name("update_columns")
      // The list itself is not nullable, so Present(emptyList()) writes "update_columns":[] rather
      // than null.
      c2c_transaction_update_column_ResponseAdapter.list().present().toJson(writer, customScalarAdapters, value.update_columns)
    }
    if (value.where is Optional.Present) {
      writer.name("where")
      C2c_transaction_bool_exp_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.where)
    }
  }
}
