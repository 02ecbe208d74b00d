/*
 * Selects a transaction's scalar fields for Apollo and no nested objects. id, owner_id, type,
 * status and both timestamps are non-null. amount, lucra_bucks, fee and method may be null, so
 * code reading this fragment has to handle missing money values and a missing method. type, method
 * and status use generated enum types rather than plain strings, and the amounts use the Numeric
 * scalar.
 */
package com.vellazo.fragment.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull
import com.vellazo.type.Numeric
import com.vellazo.type.Timestamptz
import com.vellazo.type.Uuid
import com.vellazo.type.transaction_method_types_enum
import com.vellazo.type.transaction_status_types_enum
import com.vellazo.type.transaction_types_enum

object TransactionFragmentSelections {
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = Uuid.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "amount",
      type = Numeric.type
    ).build(),
    CompiledField.Builder(
      name = "lucra_bucks",
      type = Numeric.type
    ).build(),
    CompiledField.Builder(
      name = "fee",
      type = Numeric.type
    ).build(),
    CompiledField.Builder(
      name = "owner_id",
      type = Uuid.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = transaction_types_enum.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "method",
      type = transaction_method_types_enum.type
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = transaction_status_types_enum.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "created_at",
      type = Timestamptz.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "updated_at",
      type = Timestamptz.type.notNull()
    ).build()
  )
}
