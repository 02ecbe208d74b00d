/*
 * Holds one transaction: ids, amounts and timestamps are untyped values, type and status are
 * required enums, and method is an optional enum.
 */
package com.vellazo.fragment

import com.apollographql.apollo3.api.Fragment
import com.vellazo.type.transaction_method_types_enum
import com.vellazo.type.transaction_status_types_enum
import com.vellazo.type.transaction_types_enum

data class TransactionFragment(
  val id: Any,
  val amount: Any?,
  val lucra_bucks: Any?,
  val fee: Any?,
  val owner_id: Any,
  val type: transaction_types_enum,
  val method: transaction_method_types_enum?,
  val status: transaction_status_types_enum,
  val created_at: Any,
  val updated_at: Any
) : Fragment.Data
