package com.vellazo.type

import com.apollographql.apollo3.api.Optional

/**
 * Boolean expression to filter rows from the table "users_private".
 */
data class Users_private_bool_exp(
  val _and: Optional<List<Users_private_bool_exp>?> = Optional.Absent,
  val _not: Optional<Users_private_bool_exp?> = Optional.Absent,
  val _or: Optional<List<Users_private_bool_exp>?> = Optional.Absent,
  val account_status: Optional<String_comparison_exp?> = Optional.Absent,
  val account_status_reason: Optional<String_comparison_exp?> = Optional.Absent,
  val account_status_type_fk: Optional<Account_status_types_bool_exp?> = Optional.Absent,
  val address: Optional<String_comparison_exp?> = Optional.Absent,
  val address_cont: Optional<String_comparison_exp?> = Optional.Absent,
  val aeropay_provider_id: Optional<String_comparison_exp?> = Optional.Absent,
  val balance: Optional<Numeric_comparison_exp?> = Optional.Absent,
  val city: Optional<String_comparison_exp?> = Optional.Absent,
  val email: Optional<Citext_comparison_exp?> = Optional.Absent,
  val first_name: Optional<String_comparison_exp?> = Optional.Absent,
  val global_id: Optional<Uuid_comparison_exp?> = Optional.Absent,
  val has_dob: Optional<Boolean_comparison_exp?> = Optional.Absent,
  val id: Optional<Uuid_comparison_exp?> = Optional.Absent,
  val kyc_failure_code: Optional<String_comparison_exp?> = Optional.Absent,
  val last_name: Optional<String_comparison_exp?> = Optional.Absent,
  val location_id: Optional<Uuid_comparison_exp?> = Optional.Absent,
  val loyalty_points: Optional<Float8_comparison_exp?> = Optional.Absent,
  val lucra_bucks_balance: Optional<Numeric_comparison_exp?> = Optional.Absent,
  val metadata: Optional<Jsonb_comparison_exp?> = Optional.Absent,
  val notify_contest_accepted: Optional<Boolean_comparison_exp?> = Optional.Absent,
  val notify_contest_cancel: Optional<Boolean_comparison_exp?> = Optional.Absent,
  val notify_contest_outcome: Optional<Boolean_comparison_exp?> = Optional.Absent,
  val notify_funds: Optional<Boolean_comparison_exp?> = Optional.Absent,
  val notify_message: Optional<Boolean_comparison_exp?> = Optional.Absent,
  val online_status: Optional<String_comparison_exp?> = Optional.Absent,
  val phone_number: Optional<String_comparison_exp?> = Optional.Absent,
  val phone_number_verified: Optional<Boolean_comparison_exp?> = Optional.Absent,
  val referral_bonus_eligible: Optional<Boolean_comparison_exp?> = Optional.Absent,
  val service_fee_rate: Optional<Numeric_comparison_exp?> = Optional.Absent,
  val state: Optional<String_comparison_exp?> = Optional.Absent,
  val tax_info_collected: Optional<Boolean_comparison_exp?> = Optional.Absent,
  val tenant_id: Optional<String_comparison_exp?> = Optional.Absent,
  val tos_accept_timestamp: Optional<Timestamptz_comparison_exp?> = Optional.Absent,
  val username: Optional<Citext_comparison_exp?> = Optional.Absent,
  val zip: Optional<String_comparison_exp?> = Optional.Absent
)
