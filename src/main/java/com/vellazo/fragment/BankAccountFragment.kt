/*
 * Holds one bank account's fields as read from a GraphQL response; only provider_name may be null.
 */
package com.vellazo.fragment

import com.apollographql.apollo3.api.Fragment
import com.vellazo.type.payment_provider_enum_enum

data class BankAccountFragment(
  val display_name: String,
  val id: Any,
  val last_4: String,
  val default_account: Boolean,
  val provider_name: payment_provider_enum_enum?,
  val account_id: String,
) : Fragment.Data
