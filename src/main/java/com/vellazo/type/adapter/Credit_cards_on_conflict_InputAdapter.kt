/*
 * Serializes the conflict clause for a credit card insert: a required constraint, then optional
 * update columns and an optional filter. The constraint key always comes first, and the other two
 * keys appear only when their Optional is Present.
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
import com.vellazo.type.Credit_cards_on_conflict

object Credit_cards_on_conflict_InputAdapter : Adapter<Credit_cards_on_conflict> {
  // Input types are only ever written, never read back.
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Credit_cards_on_conflict {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Credit_cards_on_conflict,
  ) {
    // constraint is not Optional and uses the plain enum adapter with no nullable(), so its key is
    // written on every call and its value cannot be null.
    writer.name("constraint")
    credit_cards_constraint_ResponseAdapter.toJson(writer, customScalarAdapters, value.constraint)
    if (value.update_columns is Optional.Present) {
      writer.name("update_columns")
      // Without nullable(), a Present list cannot be null, and each entry goes through the column
      // enum adapter.
      credit_cards_update_column_ResponseAdapter.list().present().toJson(writer,
          customScalarAdapters, value.update_columns)
    }
    if (value.where is Optional.Present) {
      writer.name("where")
      // where reuses the credit card filter adapter, so the same nesting through _and, _or and
      // _not applies.
      Credit_cards_bool_exp_InputAdapter.obj().nullable().present()
        .toJson(writer, customScalarAdapters, value.where)
    }
  }
}
