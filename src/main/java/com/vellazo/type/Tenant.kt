/*
 * Exposes the GraphQL object type named tenant for Apollo type references.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.ObjectType

class Tenant {
  companion object {
    val type: ObjectType = ObjectType.Builder("tenant").build()
  }
}
