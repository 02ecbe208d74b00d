package com.vellazo.type

import com.apollographql.apollo3.api.ObjectType

/**
 * Type representing a ticket's comment
 */
class SupportTicketComment {
  companion object {
    /**
     * The builder's name string is the GraphQL type name for this type.
     */
    val type: ObjectType =
        ObjectType.Builder("SupportTicketComment").build()
  }
}
