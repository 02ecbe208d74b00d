/*
 * Exposes the schema object type named referrals as one shared ObjectType instance.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.ObjectType

class Referrals {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "referrals").build()
  }
}
