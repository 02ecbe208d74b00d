/*
 * Describes what an insert of c2c_transaction does when it hits a constraint conflict.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

/**
 * Only constraint is required; update_columns and where are sent only when Present.
 */
data class C2c_transaction_on_conflict(
  val constraint: c2c_transaction_constraint,
  val update_columns: Optional<List<c2c_transaction_update_column>> = Optional.Absent,
  val where: Optional<C2c_transaction_bool_exp?> = Optional.Absent
)
