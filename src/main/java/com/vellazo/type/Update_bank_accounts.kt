/*
 * Exposes a static ObjectType descriptor whose name is update_bank_accounts.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.ObjectType

class Update_bank_accounts {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "update_bank_accounts").build()
  }
}
