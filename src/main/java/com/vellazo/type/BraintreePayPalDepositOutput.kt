/*
 * Declares the BraintreePayPalDepositOutput GraphQL object type for Apollo.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.ObjectType

/**
 * braintree paypal deposit output
 */
class BraintreePayPalDepositOutput {
  companion object {
    /**
     * Built once from the schema type name.
     */
    val type: ObjectType = ObjectType.Builder("BraintreePayPalDepositOutput").build()
  }
}
