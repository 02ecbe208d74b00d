/*
 * Exposes the schema object type named init_close_user_account_v2 as an ObjectType that carries
 * only its name.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.ObjectType

class Init_close_user_account_v2 {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "init_close_user_account_v2").build()
  }
}
