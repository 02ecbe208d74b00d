/*
 * Nested insert of a required list of games_categories_irl rows, with no conflict rule.
 */
package com.vellazo.type

data class Games_categories_irl_arr_rel_insert_input(
  val `data`: List<Games_categories_irl_insert_input>
)
