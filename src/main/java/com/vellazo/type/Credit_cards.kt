/*
 * Exposes the schema object type named credit_cards as an ObjectType that carries only its name.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.ObjectType

class Credit_cards {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "credit_cards").build()
  }
}
