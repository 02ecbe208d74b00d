/*
 * bool_and condition over credit cards: the column choice and the Boolean predicate are both
 * required, while distinct and filter are optional.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Credit_cards_aggregate_bool_exp_bool_and(
  val arguments: credit_cards_select_column_credit_cards_aggregate_bool_exp_bool_and_arguments_columns,
  val distinct: Optional<Boolean?> = Optional.Absent,
  val filter: Optional<Credit_cards_bool_exp?> = Optional.Absent,
  val predicate: Boolean_comparison_exp
)
