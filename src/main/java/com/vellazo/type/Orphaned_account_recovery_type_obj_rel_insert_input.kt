/*
 * Wraps one orphaned account recovery type row to insert, without conflict handling.
 */
package com.vellazo.type

data class Orphaned_account_recovery_type_obj_rel_insert_input(
  val `data`: Orphaned_account_recovery_type_insert_input
)
