/*
 * Holds a single transaction row for a nested insert, with an optional conflict rule.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Transactions_obj_rel_insert_input(
  val `data`: Transactions_insert_input,
  val on_conflict: Optional<Transactions_on_conflict?> = Optional.Absent
)
