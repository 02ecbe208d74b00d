/*
 * Nested insert of a required list of credit card rows with an optional conflict rule.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Credit_cards_arr_rel_insert_input(
  val `data`: List<Credit_cards_insert_input>,
  val on_conflict: Optional<Credit_cards_on_conflict?> = Optional.Absent
)
