/*
 * Count condition over credit cards: predicate is required and compares an Int, while columns,
 * distinct and filter stay optional.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Credit_cards_aggregate_bool_exp_count(
  val arguments: Optional<List<credit_cards_select_column>?> = Optional.Absent,
  val distinct: Optional<Boolean?> = Optional.Absent,
  val filter: Optional<Credit_cards_bool_exp?> = Optional.Absent,
  val predicate: Int_comparison_exp
)
