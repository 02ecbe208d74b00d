/*
 * Wraps one insert row as the required data of an object-relation insert.
 */
package com.vellazo.type

data class Matchup_user_transactions_view_obj_rel_insert_input(
  val `data`: Matchup_user_transactions_view_insert_input
)
