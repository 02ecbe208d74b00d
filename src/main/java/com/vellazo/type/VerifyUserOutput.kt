package com.vellazo.type

import com.apollographql.apollo3.api.ObjectType

class VerifyUserOutput {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "VerifyUserOutput").build()
  }
}
