package com.vellazo.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Type representing support ticket details
 */
class SupportTicketDetails {
  companion object {
    /**
     * A single shared instance, built once when the companion object is first used.
     */
    val type: ObjectType =
        ObjectType.Builder("SupportTicketDetails").build()
  }
}
