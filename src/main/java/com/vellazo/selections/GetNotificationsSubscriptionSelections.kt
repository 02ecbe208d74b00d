/*
 * Builds the notification subscription's response: a non-null list of non-null notification_feed
 * entries. Each entry selects only a Uuid id and a Timestamptz updated_at, and both are non-null.
 */
package com.vellazo.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.vellazo.type.Notification_feed
import com.vellazo.type.Timestamptz
import com.vellazo.type.Uuid

object GetNotificationsSubscriptionSelections {
  /**
   * Unlike PreloadGetNotificationsQuerySelections, no fragment is used here, so each entry carries
   * just these two scalars.
   */
  private val __notification_feed: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = Uuid.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "updated_at",
      type = Timestamptz.type.notNull()
    ).build()
  )

  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "notification_feed",
      type = Notification_feed.type.notNull().list().notNull()
    ).selections(__notification_feed).build()
  )
}
