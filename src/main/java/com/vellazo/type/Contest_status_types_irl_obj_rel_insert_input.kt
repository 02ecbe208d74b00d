/*
 * Wraps one required irl status insert row as nested object data; it has no on_conflict field.
 */
package com.vellazo.type

data class Contest_status_types_irl_obj_rel_insert_input(
  val `data`: Contest_status_types_irl_insert_input
)
