package com.vellazo.type

import com.apollographql.apollo3.api.ObjectType

class Verify_user_idcomply {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "verify_user_idcomply").build()
  }
}
