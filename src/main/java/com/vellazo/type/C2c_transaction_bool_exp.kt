/*
 * Holds a filter on transaction records as a tree: each property carries a comparison on one
 * column, a nested filter on a related record, or a logical combination of further filters, and
 * only properties given a value other than Optional.Absent take part.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

/**
 * Every property defaults to Optional.Absent, so a caller sets only the conditions it needs, and
 * Optional.Present(null) stays distinct from Absent. _and, _or and _not hold further instances of
 * this class, so filters nest to any depth; for example, _or = Optional.Present(listOf(a, b))
 * where a and b each set only status.
 */
data class C2c_transaction_bool_exp(
  val _and: Optional<List<C2c_transaction_bool_exp>?> = Optional.Absent,
  val _not: Optional<C2c_transaction_bool_exp?> = Optional.Absent,
  val _or: Optional<List<C2c_transaction_bool_exp>?> = Optional.Absent,
  val amount: Optional<Numeric_comparison_exp?> = Optional.Absent,
  val conversion_icon: Optional<String_comparison_exp?> = Optional.Absent,
  val conversion_long_description: Optional<String_comparison_exp?> = Optional.Absent,
  val conversion_metadata: Optional<Jsonb_comparison_exp?> = Optional.Absent,
  val conversion_short_description: Optional<String_comparison_exp?> = Optional.Absent,
  val conversion_title: Optional<String_comparison_exp?> = Optional.Absent,
  val converted_amount: Optional<Numeric_comparison_exp?> = Optional.Absent,
  val converted_amount_display: Optional<String_comparison_exp?> = Optional.Absent,
  val intent_id: Optional<Uuid_comparison_exp?> = Optional.Absent,
  val response_text: Optional<String_comparison_exp?> = Optional.Absent,
  val status: Optional<String_comparison_exp?> = Optional.Absent,
  val tenant_integration_response: Optional<Tenant_integration_responses_bool_exp?> =
      Optional.Absent,
  val tenant_integration_response_id: Optional<Uuid_comparison_exp?> = Optional.Absent,
  val transaction: Optional<Transactions_bool_exp?> = Optional.Absent,
  val transaction_id: Optional<Uuid_comparison_exp?> = Optional.Absent
)
