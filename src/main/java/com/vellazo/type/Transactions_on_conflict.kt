/*
 * Conflict rule for transaction inserts, made of a required constraint plus optional update
 * columns and an optional where filter.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Transactions_on_conflict(
  val constraint: transactions_constraint,
  val update_columns: Optional<List<transactions_update_column>> = Optional.Absent,
  val where: Optional<Transactions_bool_exp?> = Optional.Absent
)
