/*
 * Declares the C2CWithdrawalResponse GraphQL object type for Apollo.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.ObjectType

/**
 * C2C withdrawal response
 */
class C2CWithdrawalResponse {
  companion object {
    /**
     * Built once from the schema type name.
     */
    val type: ObjectType = ObjectType.Builder("C2CWithdrawalResponse").build()
  }
}
