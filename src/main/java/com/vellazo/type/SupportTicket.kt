/*
 * Exposes one shared ObjectType named "SupportTicket", built once in the companion object.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Type representing a ticket
 */
class SupportTicket {
  companion object {
    val type: ObjectType =
        ObjectType.Builder("SupportTicket").build()
  }
}
