/*
 * Wraps a required list of notification feed rows to insert, with optional conflict handling.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Notification_feed_arr_rel_insert_input(
  val `data`: List<Notification_feed_insert_input>,
  val on_conflict: Optional<Notification_feed_on_conflict?> = Optional.Absent
)
