/*
 * Nests a list of c2c transaction inserts inside a parent insert, with optional conflict handling.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class C2c_transaction_arr_rel_insert_input(
  val `data`: List<C2c_transaction_insert_input>,
  val on_conflict: Optional<C2c_transaction_on_conflict?> = Optional.Absent
)
