/*
 * Inserts a list of user tag rows; no conflict rule can be given here.
 */
package com.vellazo.type

data class Users_tags_arr_rel_insert_input(
  val `data`: List<Users_tags_insert_input>
)
