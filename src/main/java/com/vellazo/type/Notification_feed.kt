/*
 * Exposes the ObjectType descriptor for notification_feed through its companion object.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.ObjectType

class Notification_feed {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "notification_feed").build()
  }
}
