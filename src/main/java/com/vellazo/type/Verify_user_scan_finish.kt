package com.vellazo.type

import com.apollographql.apollo3.api.ObjectType

class Verify_user_scan_finish {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "verify_user_scan_finish").build()
  }
}
