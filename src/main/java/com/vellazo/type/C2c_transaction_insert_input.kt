/*
 * Input object for inserting a c2c_transaction record through Apollo GraphQL: every column is
 * optional, and related transaction or tenant integration response inputs can be nested next to
 * their id fields.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

/**
 * Each field defaults to Optional.Absent, which Apollo leaves out of the request entirely; wrap a
 * value in Optional.Present, even Optional.Present(null), to send it.
 */
data class C2c_transaction_insert_input(
  val amount: Optional<Any?> = Optional.Absent,
  val conversion_icon: Optional<String?> = Optional.Absent,
  val conversion_long_description: Optional<String?> = Optional.Absent,
  val conversion_metadata: Optional<Any?> = Optional.Absent,
  val conversion_short_description: Optional<String?> = Optional.Absent,
  val conversion_title: Optional<String?> = Optional.Absent,
  val converted_amount: Optional<Any?> = Optional.Absent,
  val converted_amount_display: Optional<String?> = Optional.Absent,
  val intent_id: Optional<Any?> = Optional.Absent,
  val response_text: Optional<String?> = Optional.Absent,
  val status: Optional<String?> = Optional.Absent,
  val tenant_integration_response: Optional<Tenant_integration_responses_obj_rel_insert_input?> =
      Optional.Absent,
  val tenant_integration_response_id: Optional<Any?> = Optional.Absent,
  val transaction: Optional<Transactions_obj_rel_insert_input?> = Optional.Absent,
  val transaction_id: Optional<Any?> = Optional.Absent
)
