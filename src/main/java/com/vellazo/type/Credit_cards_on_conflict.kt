/*
 * Conflict rule for credit cards with a required constraint; update_columns may be Absent or a
 * list, never null.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Credit_cards_on_conflict(
  val constraint: credit_cards_constraint,
  val update_columns: Optional<List<credit_cards_update_column>> = Optional.Absent,
  val where: Optional<Credit_cards_bool_exp?> = Optional.Absent
)
