/*
 * Exposes the schema object type named delete_credit_cards as an ObjectType that carries only its
 * name.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.ObjectType

class Delete_credit_cards {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "delete_credit_cards").build()
  }
}
