/*
 * Nested insert of a required list of device token rows; it has no conflict rule.
 */
package com.vellazo.type

data class Device_tokens_arr_rel_insert_input(
  val `data`: List<Device_tokens_insert_input>
)
