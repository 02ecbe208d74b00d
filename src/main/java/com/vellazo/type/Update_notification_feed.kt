/*
 * Exposes a static ObjectType descriptor whose name is update_notification_feed.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.ObjectType

class Update_notification_feed {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "update_notification_feed").build()
  }
}
