/*
 * Exposes a static ObjectType descriptor whose name is update_credit_cards.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.ObjectType

class Update_credit_cards {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "update_credit_cards").build()
  }
}
