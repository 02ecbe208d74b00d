/*
 * Names the notification feed constraint checked on conflict, with optional update columns and an
 * optional where filter.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

data class Notification_feed_on_conflict(
  val constraint: notification_feed_constraint,
  val update_columns: Optional<List<notification_feed_update_column>> = Optional.Absent,
  val where: Optional<Notification_feed_bool_exp?> = Optional.Absent
)
