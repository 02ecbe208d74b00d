/*
 * Exposes one shared GraphQL object type descriptor named user_wallets, built once.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.ObjectType

class User_wallets {
  companion object {
    val type: ObjectType = ObjectType.Builder("user_wallets").build()
  }
}
