/*
 * Declares the c2c_transaction GraphQL object type for Apollo.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.ObjectType

/**
 * c2c transaction
 */
class C2c_transaction {
  companion object {
    /**
     * The schema name is lowercase, unlike the class name.
     */
    val type: ObjectType = ObjectType.Builder("c2c_transaction").build()
  }
}
