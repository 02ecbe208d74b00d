/*
 * Carries the fields a caller may supply when inserting a private user record as GraphQL input,
 * each one optional so that only the chosen fields need setting. Values enter through the
 * constructor and leave through whatever serializes the input, and the class adds only data-class
 * equality, copy and toString.
 */
package com.vellazo.type

import com.apollographql.apollo3.api.Optional

/**
 * Every property defaults to Optional.Absent, which Apollo leaves out of the sent input, while
 * Optional.Present(null) sends an explicit null. Optional<Any?> properties accept any value
 * without a check here, and account_status_type_fk nests another insert input. Named arguments
 * build one, so has_dob = Optional.Present(true) on its own sends only that field.
 */
data class Users_private_insert_input (
  val account_status: Optional<String?> = Optional.Absent,
  val account_status_reason: Optional<String?> = Optional.Absent,
  val account_status_type_fk: Optional<Account_status_types_obj_rel_insert_input?> = Optional.Absent,
  val address: Optional<String?> = Optional.Absent,
  val address_cont: Optional<String?> = Optional.Absent,
  val aeropay_provider_id: Optional<String?> = Optional.Absent,
  val balance: Optional<Any?> = Optional.Absent,
  val city: Optional<String?> = Optional.Absent,
  val email: Optional<Any?> = Optional.Absent,
  val first_name: Optional<String?> = Optional.Absent,
  val global_id: Optional<Any?> = Optional.Absent,
  val has_dob: Optional<Boolean?> = Optional.Absent,
  val id: Optional<Any?> = Optional.Absent,
  val kyc_failure_code: Optional<String?> = Optional.Absent,
  val last_name: Optional<String?> = Optional.Absent,
  val location_id: Optional<Any?> = Optional.Absent,
  val loyalty_points: Optional<Any?> = Optional.Absent,
  val lucra_bucks_balance: Optional<Any?> = Optional.Absent,
  val metadata: Optional<Any?> = Optional.Absent,
  val notify_contest_accepted: Optional<Boolean?> = Optional.Absent,
  val notify_contest_cancel: Optional<Boolean?> = Optional.Absent,
  val notify_contest_outcome: Optional<Boolean?> = Optional.Absent,
  val notify_funds: Optional<Boolean?> = Optional.Absent,
  val notify_message: Optional<Boolean?> = Optional.Absent,
  val online_status: Optional<String?> = Optional.Absent,
  val phone_number: Optional<String?> = Optional.Absent,
  val phone_number_verified: Optional<Boolean?> = Optional.Absent,
  val referral_bonus_eligible: Optional<Boolean?> = Optional.Absent,
  val service_fee_rate: Optional<Any?> = Optional.Absent,
  val state: Optional<String?> = Optional.Absent,
  val tax_info_collected: Optional<Boolean?> = Optional.Absent,
  val tenant_id: Optional<String?> = Optional.Absent,
  val tos_accept_timestamp: Optional<Any?> = Optional.Absent,
  val username: Optional<Any?> = Optional.Absent,
  val zip: Optional<String?> = Optional.Absent
)
