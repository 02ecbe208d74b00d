/*
 * Exposes a static ObjectType descriptor whose name is transactions.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.ObjectType

class Transactions {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "transactions").build()
  }
}
