/*
 * Wraps one notification message row to insert, without conflict handling.
 */
package com.vellazo.type

data class Notification_messages_obj_rel_insert_input(
  val `data`: Notification_messages_insert_input
)
