/*
 * Nested single-row insert of private user data that takes no conflict rule.
 */
package com.vellazo.type

data class Users_private_obj_rel_insert_input(
  val `data`: Users_private_insert_input
)
